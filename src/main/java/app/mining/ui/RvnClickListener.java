/*
 * Handles taps on the RVN row's button, using its label as the state. "Collect" shows a reward
 * dialog that pays out and restarts the RVN hour. "Start" with at least 15 RVN hash shows a
 * confirm dialog that spends 15. Any other label shows "Timer Running", and fewer than 15 hash
 * shows the no-hash dialog. Both dialogs use dialog_with_ads with a native ad and a label-gated OK
 * button. The payout path reads the comma-separated "extra" preference, converts the amount by the
 * Ravencoin price and saves every coin's timer fields through TextBuilder.editPrefs.
 */
package app.mining.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.text.DecimalFormat;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.InterstitialLauncher;
import app.ads.interstitial.NativeAdManager;
import app.common.TextBuilder;

/**
 * Keeps only two references. All state lives in the fragment and in the holder's rvnStartButton
 * label.
 */
public class RvnClickListener implements View.OnClickListener {
    public final DashboardFragment.BalanceAdapter adapter;
    public final DashboardFragment.BalanceAdapter.BalanceViewHolder holder;

    public RvnClickListener(DashboardFragment.BalanceAdapter adapter, DashboardFragment.BalanceAdapter.BalanceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Collect is checked first, so a row ready to collect never reaches the hash check.
        if (holder.rvnStartButton.getText().toString().equals("Collect")) {
            final Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancel is disabled and the negative button is hidden below, so only the OK handler
            // can close this dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_with_ads);
            // Set the dialog width to match the parent
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            NativeAdManager nativeAdManager = new NativeAdManager();
            // The container is looked up in the dialog's own view tree, which exists only after
            // setContentView.
            ViewGroup container = dialog.findViewById(R.id.native_container);
            nativeAdManager.showAlternatingNative(adapter.fragment.getActivity(), container);
            TextView tvMessageTop = dialog.findViewById(R.id.tvMessageTop);
            TextView tvMessageBottom = dialog.findViewById(R.id.tvMessageBottom);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText("Congratulations!!");
            tvMessageTop.setText("Thank you. collect your RVN");
            tvMessageBottom.setText("RVN Coin has been added to your collection");

            dialog.findViewById(R.id.btnNegative).setVisibility(View.GONE);
            Button okButton = dialog.findViewById(R.id.btnPositive);
            // The initial label doubles as a lock. The click handler compares against "Ok", which
            // the delayed task sets 4000 ms later.
            okButton.setText("Please Wait");
            // The button only becomes usable after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    okButton.setText("Ok");
                }
            }, 4000);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the relabel, a tap only toasts "Please Wait" and leaves the dialog
                    // open.
                    if (okButton.getText().equals("Ok")) {
                        dialog.dismiss();
                        String extra = AdPreferences.getPrefString(adapter.context, "extra");
                        // The split result is stored both locally and in the shared
                        // AdState.extraValues. If field 1 equals "yes", an interstitial is
                        // requested.
                        String[] extraValues = AdState.extraValues = extra.split(",");
                        if (extraValues[1].equals("yes")) {
                            // The callbacks are empty, so the payout below does not depend on the
                            // ad's outcome.
                            new InterstitialLauncher().showAd(adapter.fragment.getActivity(), new InterstitialLauncher.AdCallback() {
                                @Override
                                public void onAdSkipped() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdFailed(int errorCode) {
                                }
                            });
                        }
                        // Re-read so that index 2 reflects the current preference. It is parsed as
                        // a float amount, e.g. "0.3".
                        extraValues = AdState.extraValues = AdPreferences.getPrefString(adapter.context, "extra").split(",");
                        String amount = extraValues[2];
                        float payout = Float.valueOf(amount).floatValue();
                        DecimalFormat decimalFormat = new DecimalFormat("##.######");
                        // Amount over the Ravencoin price, kept to at most six fraction digits.
                        // For example, 0.3 at a price of 0.02 gives "15". coinPrices must already
                        // have been filled by the price listener.
                        String result = decimalFormat.format(payout / adapter.fragment.coinPrices.ravencoin.price.floatValue());
                        adapter.fragment.submitCoinPayout("rvn", result);
                        // Returns the row to the start path for its next tap.
                        holder.rvnStartButton.setText("Start");
                        // Only rvnLoaded ends true; the four other loaded flags are cleared.
                        adapter.fragment.etnLoaded = false;
                        adapter.fragment.beamLoaded = false;
                        adapter.fragment.aionLoaded = false;
                        adapter.fragment.xvgLoaded = false;
                        adapter.fragment.rvnLoaded = true;
                        // The ETN, Beam, Aion and XVG timer fields are written unchanged to
                        // "prefs" through "prefs4", and apply saves each editor asynchronously.
                        SharedPreferences.Editor editor = TextBuilder.editPrefs(adapter.fragment, "prefs", Context.MODE_PRIVATE);
                        editor.putLong("millisLeft", adapter.fragment.etnMillisLeft);
                        editor.putBoolean("timerRunning", adapter.fragment.etnTimerRunning);
                        editor.putLong("endTime", adapter.fragment.etnEndTime);
                        editor.apply();
                        SharedPreferences.Editor editor2 = TextBuilder.editPrefs(adapter.fragment, "prefs2", Context.MODE_PRIVATE);
                        editor2.putLong("millisLeft2", adapter.fragment.beamMillisLeft);
                        editor2.putBoolean("timerRunning2", adapter.fragment.beamTimerRunning);
                        editor2.putLong("endTime2", adapter.fragment.beamEndTime);
                        editor2.apply();
                        SharedPreferences.Editor editor3 = TextBuilder.editPrefs(adapter.fragment, "prefs3", Context.MODE_PRIVATE);
                        editor3.putLong("millisLeft3", adapter.fragment.aionMillisLeft);
                        editor3.putBoolean("timerRunning3", adapter.fragment.aionTimerRunning);
                        editor3.putLong("endTime3", adapter.fragment.aionEndTime);
                        editor3.apply();
                        SharedPreferences.Editor editor4 = TextBuilder.editPrefs(adapter.fragment, "prefs4", Context.MODE_PRIVATE);
                        editor4.putLong("millisLeft4", adapter.fragment.xvgMillisLeft);
                        editor4.putBoolean("timerRunning4", adapter.fragment.xvgTimerRunning);
                        editor4.putLong("endTime4", adapter.fragment.xvgEndTime);
                        editor4.apply();
                        // The hour reset (3,600,000 ms) happens before the "prefs5" write, so the
                        // saved millisLeft5 is the new value. rvnTimerRunning and rvnEndTime are
                        // saved as they stand.
                        adapter.fragment.rvnMillisLeft = 3600000;
                        SharedPreferences.Editor editor5 = TextBuilder.editPrefs(adapter.fragment, "prefs5", Context.MODE_PRIVATE);
                        editor5.putLong("millisLeft5", adapter.fragment.rvnMillisLeft);
                        editor5.putBoolean("timerRunning5", adapter.fragment.rvnTimerRunning);
                        editor5.putLong("endTime5", adapter.fragment.rvnEndTime);
                        editor5.apply();
                    } else {
                        Toast.makeText(adapter.fragment.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        } else {
            // intValue unboxes the RVN hash. The check is >= 15, so exactly 15 is enough and
            // leaves 0 after the spend.
            if (adapter.fragment.userBalance.data.rvnHash.intValue() >= 15) {
                if (holder.rvnStartButton.getText().toString().equals("Start")) {
                    final Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_with_ads);
                    // Set the dialog width to match the parent
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    NativeAdManager nativeAdManager = new NativeAdManager();
                    ViewGroup container = dialog.findViewById(R.id.native_container);
                    nativeAdManager.showAlternatingNative(adapter.fragment.getActivity(), container);
                    TextView tvMessageTop = dialog.findViewById(R.id.tvMessageTop);
                    TextView tvMessageBottom = dialog.findViewById(R.id.tvMessageBottom);
                    // This text states the same 15 that the confirm handler subtracts.
                    tvMessageTop.setText("After start mining your 15 hash will used.");
                    tvMessageBottom.setText("Please confirm that and start mining...");

                    // Cancel only closes the dialog; no hash is spent and the label stays "Start".
                    dialog.findViewById(R.id.btnNegative).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    Button okButton = dialog.findViewById(R.id.btnPositive);
                    okButton.setText("Please Wait");
                    // The button only becomes usable after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            okButton.setText("Ok");
                        }
                    }, 4000);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (okButton.getText().equals("Ok")) {
                                dialog.dismiss();
                                adapter.fragment.rvnLoaded = true;
                                // Confirming sets rvnLoaded and sends rvnHash minus 15 under
                                // "rvn_hash". For example, 40 becomes 25.
                                DashboardFragment.sendHashUpdate(adapter.fragment, "rvn_hash", adapter.fragment.userBalance.data.rvnHash.intValue() - 15);
                            } else {
                                Toast.makeText(adapter.fragment.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    dialog.show();
                } else {
                    // A label other than "Collect" or "Start" means a countdown is active.
                    Toast.makeText(adapter.context, "Timer Running", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Below 15 hash, the fragment's no-hash dialog replaces both the start and timer
                // paths.
                adapter.fragment.showNoHashDialog();

            }
        }
    }
}
