package app.mining.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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

public class MiningClickListener implements View.OnClickListener {
    public final DashboardFragment.BalanceAdapter holder;
    public final DashboardFragment.BalanceAdapter.BalanceViewHolder viewHolder;

    public MiningClickListener(DashboardFragment.BalanceAdapter holder, DashboardFragment.BalanceAdapter.BalanceViewHolder viewHolder) {
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.itemStartButton5.getText().toString().equals("Collect")) {
            final Dialog dialog = new Dialog(holder.context);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.dialog_with_ads);
            // Set the dialog width to match the parent
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            NativeAdManager nativeAdManager = new NativeAdManager();
            ViewGroup container = dialog.findViewById(R.id.native_container);
            nativeAdManager.showAlternatingNative(holder.activity.getActivity(), container);
            TextView tvMessageTop = dialog.findViewById(R.id.tvMessageTop);
            TextView tvMessageBottom = dialog.findViewById(R.id.tvMessageBottom);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText("Congratulations!!");
            tvMessageTop.setText("Thank you. collect your RVN");
            tvMessageBottom.setText("RVN Coin has been added to your collection");

            dialog.findViewById(R.id.btnNegative).setVisibility(View.GONE);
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
                        String coinAndRate = AdPreferences.getPrefString(holder.context, "extra");
                        String[] coinData = AdState.extraValues = coinAndRate.split(",");
                        if (coinData[1].equals("yes")) {
                            new InterstitialLauncher().showAd(holder.activity.getActivity(), new InterstitialLauncher.AdCallback() {
                                @Override
                                public void onAdSkipped() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdFailed(int remain) {
                                }
                            });
                        }
                        coinData = AdState.extraValues = AdPreferences.getPrefString(holder.context, "extra").split(",");
                        String amount = coinData[2];
                        float rate = Float.valueOf(amount).floatValue();
                        DecimalFormat decimalSymbols = new DecimalFormat("##.######");
                        String result = decimalSymbols.format(rate / holder.activity.rewardAdapter.ravencoin.price.floatValue());
                        holder.activity.submitCoinPayout("rvn", result.toString());
                        viewHolder.itemStartButton5.setText("Start");
                        holder.activity.etnLoaded = false;
                        holder.activity.beamLoaded = false;
                        holder.activity.aionLoaded = false;
                        holder.activity.xvgLoaded = false;
                        holder.activity.rvnLoaded = true;
                        SharedPreferences.Editor editor = TextBuilder.editPrefs(holder.activity, "prefs", 0);
                        editor.putLong("millisLeft", holder.activity.etnMillisLeft);
                        editor.putBoolean("timerRunning", holder.activity.etnTimerRunning);
                        editor.putLong("endTime", holder.activity.etnEndTime);
                        editor.apply();
                        SharedPreferences.Editor editor2 = TextBuilder.editPrefs(holder.activity, "prefs2", 0);
                        editor2.putLong("millisLeft2", holder.activity.beamMillisLeft);
                        editor2.putBoolean("timerRunning2", holder.activity.beamTimerRunning);
                        editor2.putLong("endTime2", holder.activity.beamEndTime);
                        editor2.apply();
                        SharedPreferences.Editor editor3 = TextBuilder.editPrefs(holder.activity, "prefs3", 0);
                        editor3.putLong("millisLeft3", holder.activity.aionMillisLeft);
                        editor3.putBoolean("timerRunning3", holder.activity.aionTimerRunning);
                        editor3.putLong("endTime3", holder.activity.aionEndTime);
                        editor3.apply();
                        SharedPreferences.Editor editor4 = TextBuilder.editPrefs(holder.activity, "prefs4", 0);
                        editor4.putLong("millisLeft4", holder.activity.xvgMillisLeft);
                        editor4.putBoolean("timerRunning4", holder.activity.xvgTimerRunning);
                        editor4.putLong("endTime4", holder.activity.xvgEndTime);
                        editor4.apply();
                        holder.activity.rvnMillisLeft = 3600000;
                        SharedPreferences.Editor editor5 = TextBuilder.editPrefs(holder.activity, "prefs5", 0);
                        editor5.putLong("millisLeft5", holder.activity.rvnMillisLeft);
                        editor5.putBoolean("timerRunning5", holder.activity.rvnTimerRunning);
                        editor5.putLong("endTime5", holder.activity.rvnEndTime);
                        editor5.apply();
                    } else {
                        Toast.makeText(holder.activity.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        } else {
            if (holder.activity.payoutAdapter.data.rvnHash.intValue() >= 15) {
                if (viewHolder.itemStartButton5.getText().toString().equals("Start")) {
                    final Dialog dialog = new Dialog(holder.context);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_with_ads);
                    // Set the dialog width to match the parent
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    NativeAdManager nativeAdManager = new NativeAdManager();
                    ViewGroup container = dialog.findViewById(R.id.native_container);
                    nativeAdManager.showAlternatingNative(holder.activity.getActivity(), container);
                    TextView tvMessageTop = dialog.findViewById(R.id.tvMessageTop);
                    TextView tvMessageBottom = dialog.findViewById(R.id.tvMessageBottom);
                    tvMessageTop.setText("After start mining your 15 hash will used.");
                    tvMessageBottom.setText("Please confirm that and start mining...");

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
                                holder.activity.rvnLoaded = true;
                                DashboardFragment.sendHashUpdate(holder.activity, "rvn_hash", holder.activity.payoutAdapter.data.rvnHash.intValue() - 15);
                            } else {
                                Toast.makeText(holder.activity.getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(holder.context, "Timer Running", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.activity.showNoHashDialog();

            }
        }
    }
}
