/*
 * When AdMob delivers a native ad, renders it in the small layout into the container given at
 * construction, using NativeAdManager.currentActivity as the renderer's context.
 */
package app.ads.interstitial;

import android.view.ViewGroup;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    /**
     * The manager argument is not stored.
     */
    public AdmobNativeLoadCallback(NativeAdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdRenderer renderer = new NativeAdRenderer(NativeAdManager.currentActivity);
        renderer.renderAdmobSmallNativeAd(ad, container);
    }
}
