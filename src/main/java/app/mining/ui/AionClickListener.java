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

public class AionClickListener implements View.OnClickListener {

    public final DashboardFragment.BalanceAdapter coinListAdapter;
    public final DashboardFragment.BalanceAdapter.BalanceViewHolder holder;

    public AionClickListener(DashboardFragment.BalanceAdapter coinViewHolder, DashboardFragment.BalanceAdapter.BalanceViewHolder adapter) {
        this.coinListAdapter = coinViewHolder;
        this.holder = adapter;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog;
        Button positiveButton;
        View.OnClickListener positiveListener;

        if (holder.itemStartButton3.getText().toString().equals("Collect")){

            dialog = new Dialog(coinListAdapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_with_ads);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Native ad
            NativeAdManager nativeAdManager = new NativeAdManager();
            nativeAdManager.showAlternatingNative(
                    coinListAdapter.miningActivity.getActivity(),
                    dialog.findViewById(R.id.native_container)
            );

            TextView messageText1 = dialog.findViewById(R.id.tvMessageTop);
            TextView messageText2 = dialog.findViewById(R.id.tvMessageBottom);
            TextView messageText0 = dialog.findViewById(R.id.tvTitle);

            messageText0.setText("Congratulations!!");
            messageText1.setText("Thank you. collect your AION");
            messageText2.setText("AION Coin has been added to your collection");

            View negativeButton = dialog.findViewById(R.id.btnNegative);
            positiveButton = dialog.findViewById(R.id.btnPositive);

            negativeButton.setVisibility(View.GONE);
            positiveButton.setText("Please Wait");

            new Handler().postDelayed(() -> {
                positiveButton.setText("Ok");
            }, 4000);

            positiveListener = view -> {
                if (positiveButton.getText().equals("Ok")){
                    dialog.dismiss();

                    // interstitial ads
                    AdState.extraValues = AdPreferences.getPrefString(coinListAdapter.context, "extra").split(",");
                    if (AdState.extraValues[1].equals("yes")) {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.showAd(coinListAdapter.miningActivity.getActivity(), new InterstitialLauncher.AdCallback() {
                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdSkipped() {
                            }

                            @Override
                            public void onAdFailed(int code) {
                            }
                        });
                    }

                    // the ad settings are read again for the payout
                    AdState.extraValues = AdPreferences.getPrefString(coinListAdapter.context, "extra").split(",");
                    float finalPayout = Float.valueOf(AdState.extraValues[2]);
                    float perValue = coinListAdapter.miningActivity.rewardAdapter.aion.price.floatValue();
                    String aionPay = new DecimalFormat("##.######").format(finalPayout / perValue);

                    coinListAdapter.miningActivity.submitCoinPayout("aion",aionPay.toString());

                    holder.itemStartButton3
                            .setText("Start");
                    coinListAdapter.miningActivity.etnLoaded = false;
                    coinListAdapter.miningActivity.beamLoaded = false;
                    coinListAdapter.miningActivity.aionLoaded = true;
                    coinListAdapter.miningActivity.xvgLoaded = false;
                    coinListAdapter.miningActivity.rvnLoaded = false;

                    SharedPreferences.Editor editor = TextBuilder.editPrefs(coinListAdapter.miningActivity, "prefs", Context.MODE_PRIVATE);
                    editor.putLong("millisLeft", coinListAdapter.miningActivity.etnMillisLeft);
                    editor.putBoolean("timerRunning", coinListAdapter.miningActivity.etnTimerRunning);
                    editor.putLong("endTime", coinListAdapter.miningActivity.etnEndTime);
                    editor.apply();

                    SharedPreferences.Editor editor0 = TextBuilder.editPrefs(coinListAdapter.miningActivity, "prefs2", Context.MODE_PRIVATE);
                    editor0.putLong("millisLeft2", coinListAdapter.miningActivity.beamMillisLeft);
                    editor0.putBoolean("timerRunning2", coinListAdapter.miningActivity.beamTimerRunning);
                    editor0.putLong("endTime2", coinListAdapter.miningActivity.beamEndTime);
                    editor0.apply();

                    coinListAdapter.miningActivity.aionMillisLeft = 3600000L;

                    SharedPreferences.Editor editor2 = TextBuilder.editPrefs(coinListAdapter.miningActivity, "prefs3", Context.MODE_PRIVATE);
                    editor2.putLong("millisLeft3", coinListAdapter.miningActivity.aionMillisLeft);
                    editor2.putBoolean("timerRunning3", coinListAdapter.miningActivity.aionTimerRunning);
                    editor2.putLong("endTime3", coinListAdapter.miningActivity.aionEndTime);
                    editor2.apply();

                    SharedPreferences.Editor editor3 = TextBuilder.editPrefs(coinListAdapter.miningActivity, "prefs4", Context.MODE_PRIVATE);
                    editor3.putLong("millisLeft4", coinListAdapter.miningActivity.xvgMillisLeft);
                    editor3.putBoolean("timerRunning4", coinListAdapter.miningActivity.xvgTimerRunning);
                    editor3.putLong("endTime4", coinListAdapter.miningActivity.xvgEndTime);
                    editor3.apply();

                    SharedPreferences.Editor editor4 = TextBuilder.editPrefs(coinListAdapter.miningActivity, "prefs5", Context.MODE_PRIVATE);
                    editor4.putLong("millisLeft5", coinListAdapter.miningActivity.rvnMillisLeft);
                    editor4.putBoolean("timerRunning5", coinListAdapter.miningActivity.rvnTimerRunning);
                    editor4.putLong("endTime5", coinListAdapter.miningActivity.rvnEndTime);
                    editor4.apply();
                }else {
                    Toast.makeText(coinListAdapter.miningActivity.getContext(),"Please Wait",Toast.LENGTH_SHORT).show();
                }
            };
        }
        else {
            // Check for sufficient hash
            if (coinListAdapter.miningActivity.payoutAdapter.data.aionHash >= 100) {

                if (holder.itemStartButton3.getText().toString().equals("Start")) {

                    dialog = new Dialog(coinListAdapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_with_ads);
                    dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Native ad
                    NativeAdManager nativeAdManager = new NativeAdManager();
                    nativeAdManager.showAlternatingNative(
                            coinListAdapter.miningActivity.getActivity(),
                            dialog.findViewById(R.id.native_container)
                    );

                    TextView messageText1 = dialog.findViewById(R.id.tvMessageTop);
                    TextView messageText2 = dialog.findViewById(R.id.tvMessageBottom);

                    messageText1.setText("After start mining your 100 hash will used.");
                    messageText2.setText("Please confirm that and start mining...");

                    View negativeButton = dialog.findViewById(R.id.btnNegative);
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

                            coinListAdapter.miningActivity.aionLoaded = true;
                            DashboardFragment.sendHashUpdate(coinListAdapter.miningActivity, "aion_hash", coinListAdapter.miningActivity.payoutAdapter.data.aionHash - 100);
                        }else {
                            Toast.makeText(coinListAdapter.miningActivity.getContext(),"Please Wait",Toast.LENGTH_SHORT).show();
                        }
                    };

                } else {
                    Toast.makeText(coinListAdapter.context, "Timer Running", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                coinListAdapter.miningActivity.showNoHashDialog();
                return;
            }
        }

        positiveButton.setOnClickListener(positiveListener);
        dialog.show();
    }
}
