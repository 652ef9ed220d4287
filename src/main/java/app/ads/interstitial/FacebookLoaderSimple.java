/*
 * AdMob failure listener for loadAdmobWithFallbackSilent. An AdMob failure starts a Facebook
 * native request handled by FacebookOnlyListener, which renders the small layout and ignores
 * errors; no dialog is involved.
 */
package app.ads.interstitial;

import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class FacebookLoaderSimple extends AdListener {

    /**
     * The render target, read by FacebookOnlyListener through its owner field.
     */
    public final ViewGroup container;

    public FacebookLoaderSimple(NativeAdManager nativeAdManager,ViewGroup container) {
        super();
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        //ADMOB FAILED LOAD FACEBOOK
        final NativeAd nativeAd = new NativeAd(NativeAdManager.currentActivity, AdPreferences.getPrefString(NativeAdManager.currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookOnlyListener(this,nativeAd)).build()
        );

    }
}
