/*
 * Handles the full-screen events of the AdMob interstitial that
 * FbOpenActivityAdmobFallbackListener shows after a Facebook error. Both outcomes end the flow by
 * closing the loading dialog and starting outer.targetClass from outer.activity. Dismissal also
 * reports the close and requests a fresh AdMob ad into AdState.admobInterstitial, while a show
 * failure reports the AdMob error code.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobOpenActivityFallbackCallback extends FullScreenContentCallback {

    /**
     * Supplies callback, activity and targetClass, and must keep all three set for both paths
     * below.
     */
    public final FbOpenActivityAdmobFallbackListener outer;

    public AdmobOpenActivityFallbackCallback(FbOpenActivityAdmobFallbackListener fbOpenActivityAdmobFallbackListener){
        this.outer = fbOpenActivityAdmobFallbackListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // The request is only started here; startActivity below runs without waiting for it to
        // load or fail.
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // Clearing the slot makes the next FbOpenActivityAdmobFallbackListener
                        // error open targetClass directly.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdState.admobInterstitial = ad;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

        // Opening targetClass here, after the dismissal, is what completes the navigation the
        // Facebook listener delegated.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        outer.callback.onAdFailed(adError.getCode());

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Navigation still happens when AdMob cannot show, so a failed fallback never strands the
        // user on the current screen.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }
}
