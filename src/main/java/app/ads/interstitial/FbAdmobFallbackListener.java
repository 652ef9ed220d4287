/*
 * Listens to the shared Facebook interstitial in a flow with no navigation, where AdMob is the
 * second choice. Dismissal reports the close, replaces AdState.fbInterstitial with a freshly
 * loading ad and closes the dialog. An error reports the Facebook code and, if
 * AdState.admobInterstitial holds an ad, shows it with an AdmobFallbackLoadCallback that reads
 * this listener's callback and activity.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbAdmobFallbackListener implements InterstitialAdListener {

    public final InterstitialLauncher.AdCallback callback;
    /**
     * Used to build the replacement Facebook ad and as the host for the AdMob fallback show.
     */
    public final Activity activity;

    public FbAdmobFallbackListener(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity){
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();

        // The dismissed ad is destroyed before the field is reassigned, so its resources are
        // released.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        // New ad built from the "Fb_Inter" preference and loaded right away, ready for the next
        // request.
        AdState.fbInterstitial = new InterstitialAd(activity , AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Reported before the fallback, so the caller may get this code and later an AdMob close
        // or failure.
        callback.onAdFailed(adError.getErrorCode());

        // Facebook failed: fall back to the preloaded AdMob interstitial
        if (AdState.admobInterstitial != null) {
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobFallbackLoadCallback(this));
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
