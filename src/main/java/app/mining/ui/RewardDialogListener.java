package app.mining.ui;

import app.ads.interstitial.InterstitialLauncher;

public class RewardDialogListener implements InterstitialLauncher.AdCallback {
    public RewardDialogListener(HashSubmitListener listener) {
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(int remain) {

    }
}
