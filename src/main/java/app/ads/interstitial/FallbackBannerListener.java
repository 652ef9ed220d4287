/*
 * Places the fallback AdMob banner requested by NativeFallbackListener.onError in that listener's
 * container: on load it empties the container and adds the AdView. Failed loads leave the
 * container unchanged.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;


public class FallbackBannerListener extends AdListener {
    public final NativeFallbackListener fallbackListener;
    public final AdView adView;

    public FallbackBannerListener(NativeFallbackListener fallbackListener, AdView adView) {
        this.fallbackListener = fallbackListener;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        fallbackListener.container.removeAllViews();
        fallbackListener.container.addView(adView);
    }
}
