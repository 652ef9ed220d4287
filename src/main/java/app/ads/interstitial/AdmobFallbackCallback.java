/*
 * Handles the full-screen events of an AdMob interstitial that FbFallbackListener shows after its
 * Facebook interstitial reports an error. It reads that listener's callback and activity through
 * outer. On dismissal it reports the close, closes the shared loading dialog and starts loading a
 * fresh AdMob ad into AdState.admobInterstitial. On a show failure it reports the error code and
 * closes the dialog, with no reload.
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

public class AdmobFallbackCallback extends FullScreenContentCallback {

    /**
     * The Facebook listener that installed this callback; its callback receives every result and
     * its activity is used for the reload.
     */
    public final FbFallbackListener outer;

    public AdmobFallbackCallback(FbFallbackListener fbFallbackListener){
        this.outer = fbFallbackListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Preload the next AdMob interstitial
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // A failed reload leaves the shared slot null, so the next Facebook error
                        // in any listener finds no AdMob ad to fall back to.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The loaded ad replaces the one just dismissed and is the ad the next
                        // fallback will show.
                        AdState.admobInterstitial = ad;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // AdState.admobInterstitial is not touched here, so it still holds the ad that failed to
        // show.
        outer.callback.onAdFailed(adError.getCode());

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }
}
