package app.ads.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener whose error path falls back to the admob interstitial, giving it a new
 * AdmobOnlyLoadCallback bound to this listener. The launcher argument is not kept.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    public FbInterstitialListener(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity) {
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

        // Drops the dismissed ad and loads a replacement under "Fb_Inter", so the next show finds
        // a new instance rather than the one just closed.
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

        // The fallback runs only when an admob ad is already held; otherwise the failure reported
        // above is the only outcome.
        if (AdState.admobInterstitial != null) {
            AdState.admobInterstitial.b(new AdmobOnlyLoadCallback(this));
            AdState.admobInterstitial.d(activity);
        }
    }
}
