/*
 * AdMob banner listener that, once the banner loads, clears the given container and puts the
 * AdView into it. The AdLoader argument is not stored.
 */
package app.ads.interstitial;

import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerContainerListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;

    public BannerContainerListener(AdLoader adLoader, ViewGroup container, AdView adView) {
        this.container = container;
        this.adView = adView;

    }

    @Override
    public void onAdLoaded() {
        container.removeAllViews();
        container.addView(adView);
    }
}
