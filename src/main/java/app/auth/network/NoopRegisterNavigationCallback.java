/*
 * InterstitialLauncher callback whose three outcome methods have empty bodies, so showing an ad
 * with it triggers nothing when the ad closes, is skipped or fails.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;

/**
 * Ad callback that ignores every outcome. The constructor argument is not stored.
 */
public class NoopRegisterNavigationCallback implements InterstitialLauncher.AdCallback {
    public NoopRegisterNavigationCallback(
            RegisterOtpResponseListener registerOtpResponseListener
    ) {
    }

    @Override
    public void onAdFailed(int errorCode) {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdSkipped() {}
}
