/*
 * Receives the ad from the AdMob request that FacebookErrorAdmobLoader starts after a Facebook
 * error. It closes the shared loading dialog if it is showing, then renders the full-size AdMob
 * layout into the owner's container.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final FacebookErrorAdmobLoader owner;

    public AdmobNativeAdListener(FacebookErrorAdmobLoader facebookErrorAdmobLoader) {
        owner = facebookErrorAdmobLoader;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        if (NativeAdManager.loadingDialog.isShowing()){
            NativeAdManager.loadingDialog.dismiss();
        }
        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobNativeAd(nativeAd,owner.container);

    }
}
