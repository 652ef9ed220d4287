package app.ads.interstitial;

import android.util.Log;
import android.view.ViewGroup;

public class BannerLoadListener extends c.c.b.b.a.c_2 {
    public final ViewGroup container;
    public final c.c.b.b.a.i adView;

    /**
     * adLoader is accepted but not kept.
     */
    public BannerLoadListener(AdLoader adLoader, ViewGroup container, c.c.b.b.a.i adView) {
        this.container = container;
        this.adView = adView;

    }

    /**
     * Replaces the container's current children with adView, so the container holds only this
     * banner.
     */
    @Override
    public void e() {
        Log.e("bannermsg", "navibannerloadthay");
        container.removeAllViews();
        container.addView(adView);
    }
}
