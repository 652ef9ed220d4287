/*
 * Listens to the Facebook interstitial that AdmobLoadThenFbShowTask shows after an AdMob show
 * failure, with no navigation. Dismissal reports the close, destroys the shown ad, assigns and
 * loads a new AdState.fbInterstitial and closes the dialog. An error reports the Facebook code and
 * closes the dialog.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbDismissReloadListener implements InterstitialAdListener {
    /**
     * Task that showed the ad; only its callback and activity are read.
     */
    public final AdmobLoadThenFbShowTask outer;

    public FbDismissReloadListener(AdmobLoadThenFbShowTask admobLoadThenFbShowTask){
        this.outer = admobLoadThenFbShowTask;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        outer.callback.onAdClosed();

        // The shown ad is destroyed before replacement so the shared field never points at a spent
        // ad after dismissal.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        AdState.fbInterstitial = new InterstitialAd(outer.activity,  AdPreferences.getPrefString(outer.activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No AdMob retry here, since AdMob already failed earlier in this flow.
        outer.callback.onAdFailed(adError.getErrorCode());

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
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
