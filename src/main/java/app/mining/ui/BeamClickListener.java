/*
 * Click handler for the BEAM card's button, whose label selects the mode. "Collect" opens a reward
 * dialog that credits the BEAM payout, resets the card and saves all five coin timers. "Start",
 * with at least 25 BEAM hash, opens a confirmation that spends 25 hash to begin mining. Both
 * dialogs carry a native ad and hold their OK button on "Please Wait" for four seconds. The
 * adapter supplies the context and the dashboard fragment, whose balances, prices, timer fields
 * and loaded flags this code reads and writes.
 */
package app.mining.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.InterstitialLauncher;
import app.ads.interstitial.NativeAdManager;
import app.common.TextBuilder;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.text.DecimalFormat;

public class BeamClickListener implements View.OnClickListener {

    public final DashboardFragment.BalanceAdapter adapter;
    public final DashboardFragment.BalanceAdapter.BalanceViewHolder holder;

    public BeamClickListener(DashboardFragment.BalanceAdapter adapter, DashboardFragment.BalanceAdapter.BalanceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Assigned in each branch that falls through to the shared show step at the end; branches
        // that build no dialog return early.
        Dialog dialog;
        Button positiveButton;
        View.OnClickListener positiveListener;

        // The button text is the only mode state here; the Collect path sets it back to "Start"
        // once the payout is sent.
        if (holder.beamStartButton.getText().toString().equals("Collect")) {

            dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable and with the negative button hidden below, so this dialog closes only
            // through the OK click.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_with_ads);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Native ad
            NativeAdManager nativeAdManager = new NativeAdManager();
            nativeAdManager.showAlternatingNative(
                    adapter.fragment.getActivity(),
                    dialog.findViewById(R.id.native_container)
            );

            TextView messageText1 = dialog.findViewById(R.id.tvMessageTop);
            TextView messageText2 = dialog.findViewById(R.id.tvMessageBottom);
            TextView messageText0 = dialog.findViewById(R.id.tvTitle);

            messageText0.setText("Congratulations!!");
            messageText1.setText("Thank you. collect your BEAM");
            messageText2.setText("BEAM Coin has been added to your collection");

            View negativeButton = dialog.findViewById(R.id.btnNegative);
            positiveButton = dialog.findViewById(R.id.btnPositive);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setText("Please Wait");

            // Handler() binds to the current thread's looper, here the main thread. After 4000 ms
            // the label becomes "Ok", which the click listener checks as its enable state.
            new Handler().postDelayed(() -> {
                positiveButton.setText("Ok");
            }, 4000);

            positiveListener = view -> {
                // Until the delayed relabel fires, clicks only show a toast and leave the dialog
                // open.
                if (positiveButton.getText().equals("Ok")){
                    dialog.dismiss();

                    // interstitial ads
                    AdState.extraValues = AdPreferences.getPrefString(adapter.context, "extra").split(",");
                    if (AdState.extraValues[1].equals("yes")) {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        // The callback does nothing on any outcome, so the payout below proceeds
                        // at once without waiting for the ad.
                        interstitialLauncher.showAd(adapter.fragment.getActivity(), new InterstitialLauncher.AdCallback() {
                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdSkipped() {
                            }

                            @Override
                            public void onAdFailed(int errorCode) {
                            }
                        });
                    }

                    // the ad settings are read again for the payout
                    AdState.extraValues = AdPreferences.getPrefString(adapter.context, "extra").split(",");
                    // Float.valueOf throws NumberFormatException if index 2 is not a number.
                    float payout = Float.valueOf(AdState.extraValues[2]);
                    float price = adapter.fragment.coinPrices.beam.price.floatValue();
                    // The payout divided by the BEAM price gives the coin amount with up to six
                    // decimals. For example, 0.5 at price 0.25 gives "2", and 0.01 at 0.03 gives
                    // ".333333" because the pattern has no required integer digit.
                    String beamPay = new DecimalFormat("##.######").format(payout / price);


                    adapter.fragment.submitCoinPayout("beam",beamPay);

                    holder.beamStartButton
                            .setText("Start");
                    // After these five lines only beamLoaded is true.
                    adapter.fragment.etnLoaded = false;
                    adapter.fragment.beamLoaded = true;
                    adapter.fragment.aionLoaded = false;
                    adapter.fragment.xvgLoaded = false;
                    adapter.fragment.rvnLoaded = false;

                    // Each coin's timer triple goes to its own preferences file with numbered
                    // keys: ETN in "prefs" without a suffix, BEAM in "prefs2" with suffix 2, up to
                    // RVN in "prefs5". Readers must use the same file and key pairs.
                    SharedPreferences.Editor editor = TextBuilder.editPrefs(adapter.fragment, "prefs", Context.MODE_PRIVATE);
                    editor.putLong("millisLeft", adapter.fragment.etnMillisLeft);
                    editor.putBoolean("timerRunning", adapter.fragment.etnTimerRunning);
                    editor.putLong("endTime", adapter.fragment.etnEndTime);
                    editor.apply();

                    // BEAM's remaining time is reset to 3600000 before it is saved, while its
                    // running flag and end time are written as they currently are.
                    adapter.fragment.beamMillisLeft = 3600000L;

                    SharedPreferences.Editor editor0 = TextBuilder.editPrefs(adapter.fragment, "prefs2", Context.MODE_PRIVATE);
                    editor0.putLong("millisLeft2", adapter.fragment.beamMillisLeft);
                    editor0.putBoolean("timerRunning2", adapter.fragment.beamTimerRunning);
                    editor0.putLong("endTime2", adapter.fragment.beamEndTime);
                    editor0.apply();

                    SharedPreferences.Editor editor2 = TextBuilder.editPrefs(adapter.fragment, "prefs3", Context.MODE_PRIVATE);
                    editor2.putLong("millisLeft3", adapter.fragment.aionMillisLeft);
                    editor2.putBoolean("timerRunning3", adapter.fragment.aionTimerRunning);
                    editor2.putLong("endTime3", adapter.fragment.aionEndTime);
                    editor2.apply();

                    SharedPreferences.Editor editor3 = TextBuilder.editPrefs(adapter.fragment, "prefs4", Context.MODE_PRIVATE);
                    editor3.putLong("millisLeft4", adapter.fragment.xvgMillisLeft);
                    editor3.putBoolean("timerRunning4", adapter.fragment.xvgTimerRunning);
                    editor3.putLong("endTime4", adapter.fragment.xvgEndTime);
                    editor3.apply();

                    SharedPreferences.Editor editor4 = TextBuilder.editPrefs(adapter.fragment, "prefs5", Context.MODE_PRIVATE);
                    editor4.putLong("millisLeft5", adapter.fragment.rvnMillisLeft);
                    editor4.putBoolean("timerRunning5", adapter.fragment.rvnTimerRunning);
                    editor4.putLong("endTime5", adapter.fragment.rvnEndTime);
                    editor4.apply();
                }else {
                    Toast.makeText(adapter.fragment.getContext(),"Please Wait",Toast.LENGTH_SHORT).show();
                }
            };

        } else {
            // Check for sufficient hash
            if (adapter.fragment.userBalance.data.beamHash >= 25) {

                if (holder.beamStartButton.getText().toString().equals("Start")) {

                    dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_with_ads);
                    dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Native ad
                    NativeAdManager nativeAdManager = new NativeAdManager();
                    nativeAdManager.showAlternatingNative(
                            adapter.fragment.getActivity(),
                            dialog.findViewById(R.id.native_container)
                    );

                    TextView messageText1 = dialog.findViewById(R.id.tvMessageTop);
                    TextView messageText2 = dialog.findViewById(R.id.tvMessageBottom);

                    messageText1.setText("After start mining your 25 hash will used.");
                    messageText2.setText("Please confirm that and start mining...");

                    View negativeButton = dialog.findViewById(R.id.btnNegative);
                    // Unlike the Collect dialog, this one offers cancel, which closes it without
                    // spending hash.
                    negativeButton.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    positiveButton = dialog.findViewById(R.id.btnPositive);
                    positiveButton.setText("Please Wait");

                    new Handler().postDelayed(() -> {
                        positiveButton.setText("Ok");
                    }, 4000);

                    positiveListener = view -> {
                        if (positiveButton.getText().equals("Ok")){
                            dialog.dismiss();

                            adapter.fragment.beamLoaded = true;
                            // The new hash is the current one minus 25, e.g. 40 becomes 15, sent
                            // under the "beam_hash" key. It is computed from userBalance at
                            // confirm time, while the 25 check ran on the first click.
                            DashboardFragment.sendHashUpdate(adapter.fragment, "beam_hash", adapter.fragment.userBalance.data.beamHash - 25);
                        }else {
                            Toast.makeText(adapter.fragment.getContext(),"Please Wait",Toast.LENGTH_SHORT).show();
                        }
                    };

                } else {
                    // Any other label means the timer is under way, so no dialog is built; the
                    // return keeps the shared show step from running without a dialog.
                    Toast.makeText(adapter.context, "Timer Running", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                adapter.fragment.showNoHashDialog();
                return;
            }
        }

        // Both dialog branches reach here with dialog, button and listener set, and the listener
        // is attached before the dialog is shown.
        positiveButton.setOnClickListener(positiveListener);
        dialog.show();
    }
}
