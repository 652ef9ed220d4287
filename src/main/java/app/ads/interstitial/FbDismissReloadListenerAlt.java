/*
 * Listens to the Facebook interstitial that AdmobLoadThenFbShowTaskAlt shows after AdMob fails,
 * with no navigation. It reads callback and activity through outer. Dismissal reports the close,
 * swaps AdState.fbInterstitial for a freshly loading ad and closes the dialog. An error reports
 * the Facebook code and closes the dialog.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbDismissReloadListenerAlt implements InterstitialAdListener {
    /**
     * Owning task; it supplies the AdCallback and the Activity used to build the replacement ad.
     */
    public final AdmobLoadThenFbShowTaskAlt outer;

    public FbDismissReloadListenerAlt(AdmobLoadThenFbShowTaskAlt admobLoadThenFbShowTaskAlt){
        this.outer = admobLoadThenFbShowTaskAlt;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        outer.callback.onAdClosed();

        // Destroy before reassigning, so the spent ad is released and the next request finds a new
        // one loading.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        AdState.fbInterstitial = new InterstitialAd(outer.activity,  AdPreferences.getPrefString(outer.activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An AdMob failure has already been reported by the task, so the caller now receives a
        // second failure.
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
