/*
 * An AdMob listener for banner ads that keeps nothing from its manager argument and does nothing
 * when loading fails.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public class AdmobBannerListener extends AdListener {
    public AdmobBannerListener(NativeAdManager nativeAdManager) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
