/*
 * Renders its own Facebook native ad in the small layout into the given container when that ad
 * finishes loading, using NativeAdManager.currentActivity as context; it reacts to no other event.
 */
package app.ads.interstitial;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FbNativeLoadListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final ViewGroup container;

    public FbNativeLoadListener(NativeAdManager nativeAdManager, NativeAd ad, ViewGroup container) {
        this.nativeAd = ad;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad reported by the SDK must be the very instance passed to the constructor; a null
        // field or a different ad skips rendering.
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
