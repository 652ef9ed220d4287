/*
 * Handles the full-screen events of the AdMob interstitial that FbInterstitialListener shows after
 * a Facebook error, and reads that listener's callback and activity through outer. Dismissal
 * reports the close, closes the loading dialog and starts an asynchronous load that refills or
 * clears AdState.admobInterstitial. A show failure reports the AdMob error code and closes the
 * dialog without reloading or navigating.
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

public class AdmobOnlyLoadCallback extends FullScreenContentCallback {

    /**
     * The FbInterstitialListener that installed this callback and supplies its callback and
     * activity.
     */
    public final FbInterstitialListener outer;

    public AdmobOnlyLoadCallback(FbInterstitialListener fbInterstitialListener){
        this.outer = fbInterstitialListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Reload keyed by the "Am_Inter" preference. Its outcome only changes
        // AdState.admobInterstitial and is never reported to outer.callback.
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // A null slot means FbInterstitialListener.onError takes its else branch
                        // and only closes the dialog.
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
        // The AdMob code follows the Facebook code already reported by FbInterstitialListener, so
        // the caller receives two failures.
        outer.callback.onAdFailed(adError.getCode());

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }
}
