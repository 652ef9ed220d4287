package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook listener that opens targetClass after dismissal. On error it hands over to
 * AdState.admobInterstitial with AdmobOpenActivityFallbackCallback, which opens targetClass on
 * either outcome, or opens targetClass itself when no AdMob ad is held.
 */
public class FbOpenActivityAdmobFallbackListener implements InterstitialAdListener {

    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;
    public final Class targetClass;
    public FbOpenActivityAdmobFallbackListener(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback ,
                                               Activity activity , Class targetClass){
        this.activity = activity;
        this.callback = callback;
        this.targetClass = targetClass;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();

        // The old ad is destroyed before the field is replaced, so one Facebook instance remains
        // and the next is already loading.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        AdState.fbInterstitial = new InterstitialAd(activity, AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        activity.startActivity(new Intent(activity, targetClass));

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Reported before the fallback. With no AdMob ad held, targetClass opens here.
        callback.onAdFailed(adError.getErrorCode());

        // Facebook failed: fall back to the preloaded AdMob interstitial
        if (AdState.admobInterstitial != null) {
            AdState.admobInterstitial.setFullScreenContentCallback(new AdmobOpenActivityFallbackCallback(this));
            AdState.admobInterstitial.show(activity);
        } else {
            activity.startActivity(new Intent(activity, targetClass));
            if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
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
