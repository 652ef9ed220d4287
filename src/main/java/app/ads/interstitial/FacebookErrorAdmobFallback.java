/*
 * Facebook native listener for showFacebookNativeFallback. On a Facebook success it closes the
 * shared loading dialog and renders the small Facebook layout. On a Facebook error it starts an
 * AdMob native request: a success goes to AdmobQuietListener, which renders small, and a failure
 * only closes the dialog. Both branches use the container and NativeAd fixed at construction.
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

public class FacebookErrorAdmobFallback implements NativeAdListener {

    /**
     * Shared with AdmobQuietListener through its owner field, so either network fills the same
     * container.
     */
    public final ViewGroup container;
    public final NativeAd nativeAd;

    public FacebookErrorAdmobFallback(NativeAdManager nativeAdManager,ViewGroup container, NativeAd nativeAd) {
        this.container = container;
        this.nativeAd = nativeAd;
    }

    /**
     * The dialog is not dismissed here; it closes when AdmobQuietListener receives an ad or when
     * the AdMob load fails, which ends the chain.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

        // The AdMob request is built only after a Facebook error. It reads "Am_Native" and the
        // static currentActivity as they are at that moment, which may differ from when the
        // Facebook request started.
        new AdLoader.Builder(NativeAdManager.currentActivity, AdPreferences.getPrefString(NativeAdManager.currentActivity,"Am_Native"))
                .forNativeAd(new AdmobQuietListener(this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (NativeAdManager.loadingDialog.isShowing()){
                            NativeAdManager.loadingDialog.dismiss();
                        }
                    }
                })
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Dismissed before the identity check, so the wait ends even when the callback's ad is not
        // the one this listener holds and nothing is rendered.
        if (NativeAdManager.loadingDialog.isShowing()){
            NativeAdManager.loadingDialog.dismiss();
        }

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
