/*
 * Facebook interstitial listener that AdmobInterstitialLaunchCallback uses after an AdMob ad fails
 * to show. On dismissal it reports closure, replaces AdState.fbInterstitial with a new ad that
 * starts loading from the "Fb_Inter" id, opens the target screen and closes the shared loading
 * dialog. On error it reports the code and still opens the target screen. It ignores the other
 * events.
 */
package app.ads.interstitial;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialLaunchListener implements InterstitialAdListener {
    public final AdmobInterstitialLaunchCallback outer;

    public FbInterstitialLaunchListener(AdmobInterstitialLaunchCallback launchCallback) {
        this.outer = launchCallback;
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

        // The old ad is destroyed before its slot is overwritten, so only the new instance stays
        // live.
        if (AdState.fbInterstitial != null) {
            AdState.fbInterstitial.destroy();
        }

        AdState.fbInterstitial = new InterstitialAd(outer.activity, AdPreferences.getPrefString(outer.activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors still lead to navigation, so the user reaches targetClass even when neither
        // network shows an ad.
        outer.callback.onAdFailed(adError.getErrorCode());

        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }
    }

}
