/*
 * Receives the ad from the AdMob request that FacebookErrorAdmobFallback starts after a Facebook
 * error. It closes the shared loading dialog if it is showing, then renders the small AdMob layout
 * into the owner's container.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobQuietListener implements NativeAd.OnNativeAdLoadedListener {

    public final FacebookErrorAdmobFallback owner;

    public AdmobQuietListener(FacebookErrorAdmobFallback facebookErrorAdmobFallback) {
        owner = facebookErrorAdmobFallback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        if (NativeAdManager.loadingDialog.isShowing()){
            NativeAdManager.loadingDialog.dismiss();
        }
        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobSmallNativeAd(nativeAd,owner.container);

    }
}
