/*
 * On a banner load it writes an error-level log line and then replaces the container's children
 * with the AdView, so the previous content stays until a banner arrives.
 */
package app.ads.interstitial;

import android.util.Log;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerLoadListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;

    public BannerLoadListener(AdLoader adLoader, ViewGroup container, AdView adView) {
        this.container = container;
        this.adView = adView;

    }

    @Override
    public void onAdLoaded() {
        Log.e("bannermsg", "navibannerloadthay");
        container.removeAllViews();
        container.addView(adView);
    }
}
