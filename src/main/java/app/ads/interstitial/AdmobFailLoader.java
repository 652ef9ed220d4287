/*
 * Failure listener for showAdmobWithDialog: an AdMob load failure starts a Facebook native request
 * with FacebookFallbackListener. That listener closes the shared loading dialog on either Facebook
 * outcome and renders full-size into container.
 */
package app.ads.interstitial;

import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobFailLoader extends AdListener {

    /**
     * The render target, read by FacebookFallbackListener through its owner field.
     */
    public final ViewGroup container;

    public AdmobFailLoader(NativeAdManager nativeAdManager,ViewGroup container) {
        super();
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        //ADMOB FAILED LOAD FACEBOOK
        final NativeAd nativeAd = new NativeAd(NativeAdManager.currentActivity, AdPreferences.getPrefString(NativeAdManager.currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookFallbackListener(this,nativeAd)).build()
        );

    }
}
