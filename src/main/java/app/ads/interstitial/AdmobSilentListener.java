/*
 * Receives the ad from the AdMob request that FacebookErrorAdmobSilent starts after a Facebook
 * error. It renders the small layout into the owner's container and does not touch the loading
 * dialog.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobSilentListener implements NativeAd.OnNativeAdLoadedListener {

    public final FacebookErrorAdmobSilent owner;

    public AdmobSilentListener(FacebookErrorAdmobSilent facebookErrorAdmobSilent) {
        owner = facebookErrorAdmobSilent;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobSmallNativeAd(nativeAd,owner.container);

    }
}
