/*
 * Drives the ETN row's button on the dashboard, using its label as the state. "Collect" opens a
 * reward dialog, "Start" opens a confirm dialog that spends 100 hash, and any other label means a
 * timer is running. Both dialogs use the dialog_with_ads layout with a native ad and an OK button
 * that stays inactive for 4 seconds. Collecting reads the comma-separated "extra" preference and
 * may show an interstitial. It then submits a payout converted by the ETN price, resets the ETN
 * countdown to one hour and writes all five coins' timer fields to their own preference files.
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

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.text.DecimalFormat;

/**
 * Keeps only the adapter, which supplies the context and the fragment, and the row's view holder,
 * whose etnStartButton label is read and rewritten.
 */
public class EtnClickListener implements View.OnClickListener {
    public final DashboardFragment.BalanceAdapter.BalanceViewHolder itemHolder;
    public final DashboardFragment.BalanceAdapter adapter;

    public EtnClickListener(DashboardFragment.BalanceAdapter adapter, DashboardFragment.BalanceAdapter.BalanceViewHolder balanceViewHolder)
    {
        this.adapter=adapter;
        this.itemHolder=balanceViewHolder;
    }
    @Override
    public void onClick(View view) {
        // The label text is the only state checked. The comparison is exact and case-sensitive, so
        // any other text falls through to the start path below.
        if (this.itemHolder.etnStartButton.getText().toString().equals("Collect"))
        {
            Dialog collectDialog = new Dialog(this.adapter.context);
            collectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With cancel disabled and the negative button hidden below, the OK handler is the
            // only way this dialog closes.
            collectDialog.setCancelable(false);
            collectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            collectDialog.setContentView(R.layout.dialog_with_ads);
            // Called after setContentView so the window spans the screen width and wraps its
            // content height.
            collectDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            NativeAdManager nativeAdManager = new NativeAdManager();
            nativeAdManager.showAlternatingNative(this.adapter.fragment.getActivity(), collectDialog.findViewById(R.id.native_container));
            TextView messageTop = collectDialog.findViewById(R.id.tvMessageTop);
            TextView messageBottom = collectDialog.findViewById(R.id.tvMessageBottom);
            ((TextView)collectDialog.findViewById(R.id.tvTitle)).setText("Congratulations!!");
            messageTop.setText("Thank you. collect your ETN");
            messageBottom.setText("ETN Coin has been added to your collection");
            // The collect dialog offers no cancel choice.
            collectDialog.findViewById(R.id.btnNegative).setVisibility(View.GONE);
            Button positiveButton = collectDialog.findViewById(R.id.btnPositive);
            // The button starts as "Please Wait". The delayed task relabels it "Ok" after 4000 ms,
            // and the click handler below compares against that label, so taps during the wait
            // only show a toast.
            positiveButton.setText("Please Wait");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    positiveButton.setText("Ok");
                }
            },4000);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getText returns a CharSequence. Comparing it with the String "Ok" is how the
                    // handler tells that the 4-second wait has passed.
                    if (positiveButton.getText().equals("Ok")) {
                        collectDialog.dismiss();
                        // The "extra" preference is split on commas into the shared
                        // AdState.extraValues. Index 1 gates the interstitial and index 2 holds
                        // the payout amount, e.g. "a,yes,0.5" shows an ad and pays 0.5.
                        AdState.extraValues = AdPreferences.getPrefString(adapter.context, "extra").split(",");
                        if (AdState.extraValues[1].equals("yes")) {
                            // The ad callbacks are empty, so the payout below runs right away and
                            // does not wait for the ad to close or fail.
                            new InterstitialLauncher().showAd(adapter.fragment.getActivity(), new InterstitialLauncher.AdCallback() {
                                @Override public void onAdClosed() {}
                                @Override public void onAdSkipped() {}
                                @Override public void onAdFailed(int errorCode) {}
                            });
                        }

                        // The preference is read and split again before index 2 is taken, so the
                        // payout comes from its current value.
                        AdState.extraValues = AdPreferences.getPrefString(adapter.context, "extra").split(",");


                        // Parsed as a Float and unboxed for the division below. coinPrices must
                        // already hold the response parsed by the price listener.
                        final Float payout = Float.valueOf(AdState.extraValues[2]);
                        // Payout over the ETN price, formatted to at most six fraction digits. For
                        // example, 0.5 at a price of 0.005 gives "100", which is submitted under
                        // the coin key "etn".
                        adapter.fragment.submitCoinPayout("etn", new DecimalFormat("##.######").format(payout / adapter.fragment.coinPrices.electroneum.price.floatValue()));
                        // Relabelling to "Start" sends the next tap down the start path.
                        itemHolder.etnStartButton.setText("Start");
                        // Only etnLoaded ends true; the other four coins' loaded flags are
                        // cleared.
                        adapter.fragment.etnLoaded = true;
                        adapter.fragment.beamLoaded = false;
                        adapter.fragment.aionLoaded = false;
                        adapter.fragment.xvgLoaded = false;
                        adapter.fragment.rvnLoaded = false;



                        // Resets the ETN countdown to 3,600,000 ms, which is 60 minutes, before it
                        // is saved below.
                        adapter.fragment.etnMillisLeft = 3600000;
                        // Each coin's timer fields go to their own preference file, "prefs"
                        // through "prefs5", with keys suffixed by the matching number. Only
                        // etnMillisLeft changed here; the rest are written as they currently
                        // stand, and apply saves each one asynchronously.
                        SharedPreferences.Editor editor = adapter.fragment.getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                        editor.putLong("millisLeft", adapter.fragment.etnMillisLeft);
                        editor.putBoolean("timerRunning", adapter.fragment.etnTimerRunning);
                        editor.putLong("endTime", adapter.fragment.etnEndTime);
                        editor.apply();
                        SharedPreferences.Editor editor2 = adapter.fragment.getActivity().getSharedPreferences("prefs2", Context.MODE_PRIVATE).edit();
                        editor2.putLong("millisLeft2", adapter.fragment.beamMillisLeft);
                        editor2.putBoolean("timerRunning2", adapter.fragment.beamTimerRunning);
                        editor2.putLong("endTime2", adapter.fragment.beamEndTime);
                        editor2.apply();
                        SharedPreferences.Editor editor3 = adapter.fragment.getActivity().getSharedPreferences("prefs3", Context.MODE_PRIVATE).edit();
                        editor3.putLong("millisLeft3", adapter.fragment.aionMillisLeft);
                        editor3.putBoolean("timerRunning3", adapter.fragment.aionTimerRunning);
                        editor3.putLong("endTime3", adapter.fragment.aionEndTime);
                        editor3.apply();
                        SharedPreferences.Editor editor4 = adapter.fragment.getActivity().getSharedPreferences("prefs4", Context.MODE_PRIVATE).edit();
                        editor4.putLong("millisLeft4", adapter.fragment.xvgMillisLeft);
                        editor4.putBoolean("timerRunning4", adapter.fragment.xvgTimerRunning);
                        editor4.putLong("endTime4", adapter.fragment.xvgEndTime);
                        editor4.apply();
                        SharedPreferences.Editor editor5 = adapter.fragment.getActivity().getSharedPreferences("prefs5", Context.MODE_PRIVATE).edit();
                        editor5.putLong("millisLeft5", adapter.fragment.rvnMillisLeft);
                        editor5.putBoolean("timerRunning5", adapter.fragment.rvnTimerRunning);
                        editor5.putLong("endTime5", adapter.fragment.rvnEndTime);
                        editor5.apply();
                    } else
                        Toast.makeText(adapter.fragment.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                }
            });
            collectDialog.show();
            return;
        }
            //start button
            if (adapter.fragment.userBalance.data.etnHash < 100) {
                adapter.fragment.showNoHashDialog();
                return;
            }

            // Any label that is neither "Collect" nor "Start" is treated as a running countdown.
            if (!this.itemHolder.etnStartButton.getText().toString().equals("Start")) {
                Toast.makeText(this.adapter.context, "Timer Running", Toast.LENGTH_SHORT).show();
            } else {

                Dialog startDialog = new Dialog(this.adapter.context);
                startDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                startDialog.setCancelable(false);
                startDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                startDialog.setContentView(R.layout.dialog_with_ads);
                startDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                NativeAdManager nativeAdManager = new NativeAdManager();
                nativeAdManager.showAlternatingNative(this.adapter.fragment.getActivity(), startDialog.findViewById(R.id.native_container));
                TextView messageTop = startDialog.findViewById(R.id.tvMessageTop);
                TextView messageBottom = startDialog.findViewById(R.id.tvMessageBottom);
                messageTop.setText("After start mining your 100 hash will used.");
                messageBottom.setText("Please confirm that and start mining...");
                // Unlike the collect dialog, the confirm dialog keeps its negative button, which
                // only closes it without spending hash.
                startDialog.findViewById(R.id.btnNegative).setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startDialog.dismiss();
                   }
               });
                Button positiveButton = startDialog.findViewById(R.id.btnPositive);
                // The same label gate as in the collect dialog applies: "Ok" arrives after 4000
                // ms.
                positiveButton.setText("Please Wait");
                new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       positiveButton.setText("Ok");
                   }
               },4000);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveButton.getText().equals("Ok")) {
                            startDialog.dismiss();
                            adapter.fragment.etnLoaded = true;
                            // Confirming marks ETN as loaded and sends the balance minus 100 as
                            // the new "etn_hash" value through DashboardFragment.sendHashUpdate.
                            // For example, 250 becomes 150.
                            DashboardFragment.sendHashUpdate(adapter.fragment, "etn_hash", adapter.fragment.userBalance.data.etnHash -100);
                        } else
                            Toast.makeText(adapter.fragment.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                    }
                });
                startDialog.show();
            }
        }
}
