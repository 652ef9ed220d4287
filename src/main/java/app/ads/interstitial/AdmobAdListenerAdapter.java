package app.ads.interstitial;

/**
 * Swallows load errors; no fallback or retry happens here.
 */
public class AdmobAdListenerAdapter extends c.c.b.b.a.c_2 {
    public AdmobAdListenerAdapter(NativeAdManager nativeAdManager) {

    }

    @Override
    public void c(c.c.b.b.a.m loadAdError) {
    }
}
