package app.ads.interstitial;

import android.view.ViewGroup;

/**
 * Renders each loaded ad into container with NativeAdManager.currentActivity. The manager argument
 * is unused.
 */
public class AdmobNativeLoadCallback implements c.c.b.b.a.c0.b_2.c_2 {
    public final ViewGroup container;

    public AdmobNativeLoadCallback(NativeAdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void a(c.c.b.b.a.c0.b_2 ad) {
        NativeAdRenderer renderer = new NativeAdRenderer(NativeAdManager.currentActivity);
        renderer.renderAdmobSmallNativeAd(ad, container);
    }
}
