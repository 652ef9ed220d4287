/*
 * Listens to the shared Facebook interstitial in a flow with no navigation, where AdMob is the
 * second choice. Dismissal reports the close, replaces AdState.fbInterstitial with a new ad loaded
 * from the "Fb_Inter" unit and closes the dialog. An error reports the code and, when
 * AdState.admobInterstitial is non-null, shows it with an AdmobFallbackCallback that reads this
 * listener's callback and activity.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbFallbackListener implements InterstitialAdListener {

    public final InterstitialLauncher.AdCallback callback;
    /**
     * Host for the AdMob fallback show and the context for the replacement Facebook ad.
     */
    public final Activity activity;

    public FbFallbackListener(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback , Activity activity){
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();

        // The null check covers the case where the shared field was never created before this
        // dismissal.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        AdState.fbInterstitial = new InterstitialAd(activity, AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onAdFailed(adError.getErrorCode());

        // Facebook failed: fall back to the preloaded AdMob interstitial
        if (AdState.admobInterstitial != null) {
            // The AdMob callback is installed before show() so that it receives the dismissal or
            // failure of this show.
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobFallbackCallback(this));
            AdState.admobInterstitial.show(activity);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
