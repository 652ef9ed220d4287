/*
 * Listens to the Facebook interstitial that AdmobLoadThenFbOpenActivityTask shows after an AdMob
 * show failure, and reads callback, activity and targetClass through outer. Both outcomes report
 * to the callback, start targetClass and close the loading dialog. Only dismissal destroys and
 * reloads AdState.fbInterstitial, so an ad that errored stays in the shared field.
 */
package app.ads.interstitial;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbDismissOpenActivityListener implements InterstitialAdListener {
    /**
     * Task that showed the Facebook ad; every field used here comes from it.
     */
    public final AdmobLoadThenFbOpenActivityTask outer;

    public FbDismissOpenActivityListener(AdmobLoadThenFbOpenActivityTask admobLoadThenFbOpenActivityTask){
        this.outer = admobLoadThenFbOpenActivityTask;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        outer.callback.onAdClosed();

        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        // The replacement Facebook ad uses the unit stored under "Fb_Inter" and begins loading
        // immediately.
        AdState.fbInterstitial = new InterstitialAd(outer.activity,  AdPreferences.getPrefString(outer.activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        outer.callback.onAdFailed(adError.getErrorCode());

        // There is no further fallback on this path, so a Facebook error goes straight to the
        // destination.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));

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
