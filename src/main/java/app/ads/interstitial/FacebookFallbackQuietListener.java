/*
 * Last link of the showAdmobWithDialogFallback chain, reached after AdMob has failed. It closes
 * the shared loading dialog whatever Facebook returns. On success it renders the small Facebook
 * layout into owner.container; on error nothing is rendered and no other network is tried.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookFallbackQuietListener implements NativeAdListener {

    public final AdmobFailLoaderQuiet owner;
    public final NativeAd nativeAd;

    public FacebookFallbackQuietListener(AdmobFailLoaderQuiet admobFailLoader,NativeAd nativeAd) {
        owner = admobFailLoader;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With both networks failed, closing the non-cancelable dialog is the only thing left to
        // do.
        if (NativeAdManager.loadingDialog.isShowing()){
            NativeAdManager.loadingDialog.dismiss();
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Dismissed before the identity check, so even a mismatched ad ends the wait.
        if (NativeAdManager.loadingDialog.isShowing()){
            NativeAdManager.loadingDialog.dismiss();
        }

        if (nativeAd == null || nativeAd != ad) {
            // Only render the ad this listener was created for.
            return;
        }

        new NativeAdRenderer(NativeAdManager.currentActivity).renderFbSmallNativeAd(nativeAd,owner.container);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
