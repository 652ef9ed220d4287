/*
 * Full-screen callback attached by AdManager.showAppOpenAd that, after dismissal or a failed show,
 * reloads the app-open ad through AdManager.loadAppOpenAd with AdManager.context.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


public class InterstitialContentListener extends FullScreenContentCallback {


    public InterstitialContentListener() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // The shown ad is dropped first so it is not shown again. AppOpenLoadListener.onAdLoaded
        // fills the field when the reload completes.
        AdManager.appOpenAd = null;
        AdManager.loadAppOpenAd(AdManager.context);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The old ad is kept here, and the reload replaces it once AppOpenLoadListener.onAdLoaded runs.
        AdManager.loadAppOpenAd(AdManager.context);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
