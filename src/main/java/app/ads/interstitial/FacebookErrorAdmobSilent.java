/*
 * Facebook native listener for loadFacebookNativeSilent, with no loading dialog. A Facebook
 * success renders the small Facebook layout. A Facebook error starts one AdMob request, whose ad
 * goes to AdmobSilentListener and is also rendered small. An AdMob failure ends the chain with
 * nothing rendered.
 */
package app.ads.interstitial;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class FacebookErrorAdmobSilent implements NativeAdListener {

    public final ViewGroup container;
    public final NativeAd nativeAd;

    public FacebookErrorAdmobSilent(NativeAdManager nativeAdManager,ViewGroup container, NativeAd nativeAd) {
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // AdmobSilentListener reaches this object's container through its owner field, so the
        // AdMob ad lands in the same view.
        new AdLoader.Builder(NativeAdManager.currentActivity, AdPreferences.getPrefString(NativeAdManager.currentActivity,"Am_Native"))
                .forNativeAd(new AdmobSilentListener(this))
                .withAdListener(new AdListener() {
                    // After failures on both networks the container is left as it was, and no
                    // further request is made.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                })
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

    }

    @Override
    public void onAdLoaded(Ad ad) {

        if (nativeAd == null || nativeAd != ad) {
            // Only render the ad this listener was created for.
            return;
        }

        new NativeAdRenderer(NativeAdManager.currentActivity).renderFbSmallNativeAd(nativeAd,container);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
