/*
 * Facebook interstitial listener that AdmobInterstitialReloadCallback uses when the AdMob ad fails
 * to show; it never starts an activity. A dismissal reports closure, destroys the current
 * AdState.fbInterstitial, creates a new one from the "Fb_Inter" id, starts its load and closes the
 * shared loading dialog. An error reports its code and closes the dialog.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialReloadListener implements InterstitialAdListener {
    public final AdmobInterstitialReloadCallback outer;

    public FbInterstitialReloadListener(AdmobInterstitialReloadCallback reloadCallback) {
        this.outer = reloadCallback;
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        outer.callback.onAdClosed();

        // The old ad is destroyed only if present; a new instance is created either way, so the
        // slot is always refilled.
        if (AdState.fbInterstitial != null) {
            AdState.fbInterstitial.destroy();
        }

        AdState.fbInterstitial = new InterstitialAd(outer.activity, AdPreferences.getPrefString(outer.activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No reload happens on error, so AdState.fbInterstitial keeps the ad that failed.
        outer.callback.onAdFailed(adError.getErrorCode());

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }
    }
}
