/*
 * Listens to the shared Facebook interstitial in a flow with no navigation, falling back to AdMob
 * through AdmobOnlyLoadCallback. Dismissal reports the close, destroys and replaces
 * AdState.fbInterstitial with a new ad loading from the "Fb_Inter" unit, and closes the loading
 * dialog. The fallback callback reads callback and activity from this listener, so both fields
 * must stay set while an AdMob ad may be showing.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

/**
 * Facebook listener whose error is reported and then falls back to the admob interstitial, giving
 * it a new AdmobOnlyLoadCallback bound to this listener; with no admob ad held the dialog is closed.
 */
public class FbInterstitialListener implements com.facebook.ads.InterstitialAdListener {

    public final Activity activity;
    /**
     * Receives the Facebook result and, through AdmobOnlyLoadCallback, any later AdMob result from
     * the same request.
     */
    public final InterstitialLauncher.AdCallback callback;

    public FbInterstitialListener(InterstitialLauncher interstitialLauncher ,InterstitialLauncher.AdCallback callback, Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The caller is told of the close before the shared ad is replaced and the dialog closes.
        callback.onAdClosed();
        // Interstitial ad dismissed.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        // The new ad begins loading at once and is what the next request will find in
        // AdState.fbInterstitial.
        AdState.fbInterstitial = new InterstitialAd(activity,
                AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        // The dialog is closed last, after the replacement load has been started.
        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onAdFailed(adError.getErrorCode());

        if (AdState.admobInterstitial != null) {
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobOnlyLoadCallback(this));
            AdState.admobInterstitial.show(activity);
        } else if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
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
