/*
 * Facebook listener at the end of the loadAdmobWithFallback chain, reached after AdMob has failed.
 * It renders the full-size Facebook ad into owner.container on success and does nothing on error.
 * A double failure leaves the container unchanged, and no method here touches the loading dialog.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookNoErrorListener implements NativeAdListener {

    public final AdmobFailFacebookLoader owner;
    public final NativeAd nativeAd;

    public FacebookNoErrorListener(AdmobFailFacebookLoader admobFailFacebookLoader, NativeAd nativeAd) {
        owner = admobFailFacebookLoader;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * No retry and no dialog to close: the chain stops here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        if (nativeAd == null || nativeAd != ad) {
            // Only render the ad this listener was created for.
            return;
        }

        new NativeAdRenderer(NativeAdManager.currentActivity).renderFbNativeAd(nativeAd,owner.container);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
