/*
 * An interstitial callback whose three outcomes all do nothing. The HashSubmitListener passed to
 * the constructor is not kept.
 */
package app.mining.ui;

import app.ads.interstitial.InterstitialLauncher;

public class HashSubmitAdCallback implements InterstitialLauncher.AdCallback {
    public HashSubmitAdCallback(HashSubmitListener listener) {
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(int errorCode) {

    }
}
