/*
 * Full-screen callback for an AdMob interstitial that is shown with no screen change afterwards. A
 * failure to show is reported, and then the Facebook interstitial is shown with
 * FbInterstitialReloadListener, but only when AdState.fbInterstitial has an ad loaded. A dismissal
 * reports closure, closes the shared loading dialog and loads the next AdMob interstitial into
 * AdState.admobInterstitial. No path in this class starts an activity.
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

public class AdmobInterstitialReloadCallback extends FullScreenContentCallback {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;


    /**
     * The launcher argument is not kept.
     */
    public AdmobInterstitialReloadCallback(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdFailed(adError.getCode());

        // If the Facebook ad is not loaded, this path ends without touching the loading dialog.
        if (AdState.fbInterstitial.isAdLoaded()) {

            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialReloadListener(this));

            AdState.fbInterstitial.show();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

        // Loads from the "Am_Inter" id. Success stores the new ad in AdState.admobInterstitial,
        // and failure sets it to null.
        InterstitialAd.load(activity, AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(new AdRequest.Builder()),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.i("AdmobInter", "onAdLoaded");
                        AdState.admobInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        AdState.admobInterstitial = null;
                    }
                });
    }
}
