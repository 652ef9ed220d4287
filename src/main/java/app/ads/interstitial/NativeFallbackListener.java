package app.ads.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class NativeFallbackListener implements NativeAdListener {
    public final ViewGroup container;
    public final NativeBannerAd nativeBannerAd;

    public NativeFallbackListener(AdLoader adLoader, ViewGroup container, NativeBannerAd nativeBannerAd) {
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    /**
     * Falls back to an Am_Banner ad for the same container. FallbackBannerListener places it once
     * e is called.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Built from AdLoader.activity, which must still be set when the error arrives.
        final c.c.b.b.a.i adView = new c.c.b.b.a.i(AdLoader.activity);
        adView.setAdSize(c.c.b.b.a.g.a);
        String adUnitId = AdPreferences.getPrefString(AdLoader.activity, "Am_Banner");
        adView.setAdUnitId(adUnitId);
        c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
        adView.a(new c.c.b.b.a.f_2(requestBuilder));
        adView.setAdListener(new FallbackBannerListener(this, adView));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one this listener was built with.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Rendering waits for onMediaDownloaded.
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
        // Clearing here is required because renderFbNativeBanner only adds views.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        NativeAdRenderer adRenderer = new NativeAdRenderer(AdLoader.activity);
        adRenderer.renderFbNativeBanner(nativeBannerAd, container);
    }
}
