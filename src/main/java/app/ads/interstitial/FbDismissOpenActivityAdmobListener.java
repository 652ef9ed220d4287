package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to the shared Facebook interstitial in a flow that ends by opening targetClass, with
 * AdMob as the second choice. Dismissal reports the close, replaces and reloads
 * AdState.fbInterstitial, starts targetClass and closes the dialog. An error reports the Facebook
 * code and, when an AdMob ad is held, shows it with AdmobOpenActivityLoadCallback, which opens
 * targetClass on either AdMob outcome.
 */
public class FbDismissOpenActivityAdmobListener implements InterstitialAdListener {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    /**
     * Destination class started with an explicit Intent from activity;
     * AdmobOpenActivityLoadCallback reads it through its outer reference.
     */
    public final Class targetClass;

    public FbDismissOpenActivityAdmobListener(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback,
                                              Activity activity , Class targetClass){
        this.callback = callback;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();

        // The old ad is destroyed before the shared field is reassigned to a new one.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        AdState.fbInterstitial = new InterstitialAd(activity,  AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        // The new Facebook load is only started, not awaited, before navigating.
        activity.startActivity(new Intent(activity , targetClass));

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Reported before the fallback. When AdState.admobInterstitial is null, this method does
        // nothing more.
        callback.onAdFailed(adError.getErrorCode());

        // Facebook failed: fall back to the preloaded AdMob interstitial
        if (AdState.admobInterstitial != null) {
            // The AdMob callback receives this listener so that it can reach callback, activity
            // and targetClass.
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobOpenActivityLoadCallback(this));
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
