/*
 * Facebook native-ad listener that renders the ad it was built for, in the small layout, into its
 * container once that ad reports loaded. It ignores errors, clicks, impressions and media
 * downloads.
 */
package app.ads.interstitial;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FbNativeAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final ViewGroup container;

    public FbNativeAdListener(NativeAdManager nativeAdManager, NativeAd ad, ViewGroup container) {
        this.nativeAd = ad;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check means only the load event of this listener's own ad triggers
        // rendering; an event for any other ad instance is skipped.
        if (nativeAd != null && nativeAd == ad) {
            new NativeAdRenderer(NativeAdManager.currentActivity).renderFbSmallNativeAd(nativeAd, container);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
