package app.ads.interstitial;

public class FallbackBannerListener extends c.c.b.b.a.c_2 {
    public final NativeFallbackListener fallbackListener;
    public final c.c.b.b.a.i adView;

    public FallbackBannerListener(NativeFallbackListener fallbackListener, c.c.b.b.a.i adView) {
        this.fallbackListener = fallbackListener;
        this.adView = adView;
    }

    @Override
    public void e() {
        // Reaches the container through the listener that built this one, and replaces its
        // children with adView.
        fallbackListener.container.removeAllViews();
        fallbackListener.container.addView(adView);
    }
}
