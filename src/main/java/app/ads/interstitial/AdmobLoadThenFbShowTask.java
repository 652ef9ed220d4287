/*
 * Handles an AdMob interstitial flow with no navigation, where a preloaded Facebook interstitial
 * is the second choice. Both callbacks read only callback and activity, and
 * FbDismissReloadListener reads the same two fields through its outer reference. The shared state
 * it touches is AdState.admobInterstitial, AdState.fbInterstitial and
 * InterstitialLauncher.loadingDialog.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob callback: onAdDismissedFullScreenContent() ends the flow and reloads AdMob, and
 * onAdFailedToShowFullScreenContent() reports the failure and then tries
 * the preloaded Facebook ad.
 */
public class AdmobLoadThenFbShowTask extends FullScreenContentCallback {

    /**
     * Caller's result sink; it is reused by FbDismissReloadListener, so one request can report an
     * AdMob failure and then a Facebook close or failure.
     */
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    public AdmobLoadThenFbShowTask(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // This asynchronous reload uses the ad unit stored under "Am_Inter". Its result only
        // replaces or clears AdState.admobInterstitial and is not reported to callback.
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // A null slot makes the Facebook listeners skip any AdMob fallback until a
                        // later load succeeds.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdState.admobInterstitial = ad;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The failure is reported before any Facebook attempt. When no Facebook ad is loaded, the
        // method ends after this report.
        callback.onAdFailed(adError.getCode());

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            // A FbDismissReloadListener bound to this task is passed to the Facebook ad's
            // load-config builder, and then the ad is shown.
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissReloadListener(this));
            AdState.fbInterstitial.show();
        }
    }

}
