package app.ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.NativeBannerAd;

public class AdLoader {
    /**
     * Must be set before either load method runs, because both build views and read prefs from it.
     */
    public static Activity activity;

    public final void loadAdmobBanner(final ViewGroup container) {
        final c.c.b.b.a.i adView = new c.c.b.b.a.i(activity);
        adView.setAdSize(c.c.b.b.a.g.a);
        String adUnitId = AdPreferences.getPrefString(activity, "Am_Banner");
        adView.setAdUnitId(adUnitId);
        c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
        adView.a(new c.c.b.b.a.f_2(requestBuilder));
        // The container changes only when e is called. Other callbacks leave it as it is.
        adView.setAdListener(new c.c.b.b.a.c_2() {
            @Override
            public void e() {
                container.removeAllViews();
                container.addView(adView);
            }
        });
    }

    public final void loadFbNativeBanner(final ViewGroup container) {
        // If this load reports an error, NativeFallbackListener requests an Am_Banner ad for the
        // same container.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AdPreferences.getPrefString(activity, "Fb_NativeBanner"));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeFallbackListener(this, container, nativeBannerAd))
                        .build()
        );
    }
}
