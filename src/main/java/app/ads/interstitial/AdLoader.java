/*
 * Loads banner-style ads into a caller's ViewGroup, using the static activity field as the Context
 * for every ad view. loadAdmobBanner requests a Google Mobile Ads banner and swaps it into the
 * container once it loads. loadFbNativeBanner requests a com.facebook.ads native banner, and
 * NativeFallbackListener either renders that banner or falls back to an AdMob banner in the same
 * container.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdLoader {
    /**
     * Must be assigned before either load method runs, since both methods and the com.facebook.ads
     * listeners read it as their Context.
     */
    public static Activity activity;

    public final void loadAdmobBanner(final ViewGroup container) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        String adUnitId = AdPreferences.getPrefString(activity, "Am_Banner");
        adView.setAdUnitId(adUnitId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
        // The container changes only when onAdLoaded is called. Other callbacks leave it as it is.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
            }
        });
    }

    public final void loadFbNativeBanner(final ViewGroup container) {
        // The container is handed to NativeFallbackListener, and nothing is added to it until that
        // banner's media download finishes or the fallback banner loads.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AdPreferences.getPrefString(activity, "Fb_NativeBanner"));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeFallbackListener(this, container, nativeBannerAd))
                        .build()
        );
    }
}
