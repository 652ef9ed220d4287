/*
 * Ad callback for the post-login interstitial. All three events do nothing, and the listener
 * passed to the constructor is not kept.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;

public class NoopNavigationCallback implements InterstitialLauncher.AdCallback {
    public NoopNavigationCallback(LoginResponseListener listener) {}
    @Override
    public void onAdFailed(int errorCode) {}
    @Override
    public void onAdClosed() {}
    @Override
    public void onAdSkipped() {}
}
