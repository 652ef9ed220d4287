package app.ads.interstitial;

import android.view.ViewGroup;

public class BannerContainerListener extends c.c.b.b.a.c_2 {
    public final ViewGroup container;
    public final c.c.b.b.a.i adView;

    public BannerContainerListener(AdLoader adLoader, ViewGroup container, c.c.b.b.a.i adView) {
        this.container = container;
        this.adView = adView;

    }

    @Override
    public void e() {
        // Old children go first, so only this banner stays in the container.
        container.removeAllViews();
        container.addView(adView);
    }
}
