package app.ads.interstitial;

import android.view.ViewGroup;

/**
 * Renders into container with NativeAdManager.currentActivity. The manager argument is not kept.
 */
public class BannerAdLoadCallback implements c.c.b.b.a.c0.b_2.c_2 {
    public final ViewGroup container;

    public BannerAdLoadCallback(NativeAdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void a(c.c.b.b.a.c0.b_2 ad) {
        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobSmallNativeAd(ad, container);
    }
}
