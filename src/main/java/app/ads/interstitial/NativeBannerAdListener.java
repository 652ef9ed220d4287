/*
 * Listener for a com.facebook.ads native banner that shows the banner only after its media is
 * downloaded. onAdLoaded starts downloadMedia for the tracked ad. onMediaDownloaded then clears
 * the container, makes it visible and renders the banner with NativeAdRenderer, using
 * AdLoader.activity as the Context. Errors, clicks and impressions do nothing, so a failed load
 * leaves the container as it was.
 */
package app.ads.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class NativeBannerAdListener implements NativeAdListener {
    public final ViewGroup container;
    public final NativeBannerAd nativeBannerAd;

    public NativeBannerAdListener(AdLoader adLoader, ViewGroup container, NativeBannerAd nativeBannerAd) {
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one given to the constructor, and ignores
        // all of them when that ad is null.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        nativeBannerAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        NativeAdRenderer adRenderer = new NativeAdRenderer(AdLoader.activity);
        adRenderer.renderFbNativeBanner(nativeBannerAd, container);
    }
}
