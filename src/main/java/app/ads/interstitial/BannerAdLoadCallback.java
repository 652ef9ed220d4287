/*
 * Native-ad load listener that renders each delivered AdMob native ad, in the small layout, into
 * its container through a NativeAdRenderer built on NativeAdManager.currentActivity; it does not
 * store its manager argument.
 */
package app.ads.interstitial;

import android.view.ViewGroup;
import com.google.android.gms.ads.nativead.NativeAd;

public class BannerAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    public BannerAdLoadCallback(NativeAdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        new NativeAdRenderer(NativeAdManager.currentActivity).renderAdmobSmallNativeAd(ad, container);
    }
}
