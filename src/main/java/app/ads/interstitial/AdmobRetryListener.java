/*
 * Receives the ad from the AdMob request that FacebookErrorAdmobRetry starts after a Facebook
 * error. It renders the full-size layout into the owner's container and does not touch the loading
 * dialog.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobRetryListener implements NativeAd.OnNativeAdLoadedListener {

    public final FacebookErrorAdmobRetry owner;

    public AdmobRetryListener(FacebookErrorAdmobRetry facebookErrorAdmobRetry) {
        owner = facebookErrorAdmobRetry;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobNativeAd(nativeAd,owner.container);

    }
}
