/*
 * Facebook interstitial listener that falls back to AdMob. On error it reports the code and, if
 * AdState.admobInterstitial holds an ad, shows that ad with an AdmobInterstitialCallback that
 * points back to this listener. On dismissal it reports closure, destroys and recreates
 * AdState.fbInterstitial from the "Fb_Inter" id, starts its load and closes the shared loading
 * dialog. The fallback callback reads callback and activity from this object, which is why both
 * fields are final.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialRetryListener implements InterstitialAdListener {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    /**
     * The launcher argument is not stored.
     */
    public FbInterstitialRetryListener(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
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
        callback.onAdClosed();

        if (AdState.fbInterstitial != null) {
            AdState.fbInterstitial.destroy();
        }

        AdState.fbInterstitial = new InterstitialAd(activity, AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onAdFailed(adError.getErrorCode());

        // With no AdMob ad ready, the error path ends here and leaves the loading dialog as it is.
        if (AdState.admobInterstitial != null) {
            // The callback receives this listener, so its results reach the same AdCallback and
            // its reload uses the same activity.
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobInterstitialCallback(this));
            AdState.admobInterstitial.show(activity);
        }
    }
}
