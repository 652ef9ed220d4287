/*
 * Listener that AdLoader.loadFbNativeBanner attaches to its com.facebook.ads native banner. A
 * successful load triggers downloadMedia. Once the media arrives the container is cleared, shown
 * and filled by NativeAdRenderer.renderFbNativeBanner. On any load error it requests an AdMob
 * banner instead, which FallbackBannerListener places in the same container. AdLoader.activity
 * must be set, because both paths use it as the Context.
 */
package app.ads.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NativeFallbackListener implements NativeAdListener {
    public final ViewGroup container;
    public final NativeBannerAd nativeBannerAd;

    public NativeFallbackListener(AdLoader adLoader, ViewGroup container, NativeBannerAd nativeBannerAd) {
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    /**
     * Falls back to an Am_Banner ad for the same container. FallbackBannerListener places it once
     * onAdLoaded is called.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Same AdView setup as AdLoader.loadAdmobBanner. Only the listener differs, and it writes
        // to this listener's container.
        final AdView adView = new AdView(AdLoader.activity);
        adView.setAdSize(AdSize.BANNER);
        String adUnitId = AdPreferences.getPrefString(AdLoader.activity, "Am_Banner");
        adView.setAdUnitId(adUnitId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
        adView.setAdListener(new FallbackBannerListener(this, adView));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads reported for other ads, or when no ad was tracked, are ignored.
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
