package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

/**
 * Facebook listener without a fallback: an error is reported and the dialog closed. Its fields are
 * package-private and are read by AdmobOnlyLoadCallback through outer.
 */
public class FbInterstitialListener implements com.facebook.ads.InterstitialAdListener {

    Activity activity;
    InterstitialLauncher.AdCallback callback;

    public FbInterstitialListener(InterstitialLauncher interstitialLauncher ,InterstitialLauncher.AdCallback callback, Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdClosed();
        // Interstitial ad dismissed.
        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
        // The old ad is destroyed first. The new one uses the "Fb_Inter" id from preferences and
        // starts loading now, so the next show is ready.
        AdState.fbInterstitial = new InterstitialAd(activity,
                AdPreferences.getPrefString(activity, "Fb_Inter"));
        AdState.fbInterstitial.loadAd();

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onAdFailed(adError.getErrorCode());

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
