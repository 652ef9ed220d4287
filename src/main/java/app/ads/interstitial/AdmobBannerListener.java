package app.ads.interstitial;

/**
 * Load errors are ignored here. The manager argument is not kept.
 */
public class AdmobBannerListener extends c.c.b.b.a.c_2 {
    public AdmobBannerListener(NativeAdManager nativeAdManager) {

    }

    @Override
    public void c(c.c.b.b.a.m loadAdError) {
    }
}
