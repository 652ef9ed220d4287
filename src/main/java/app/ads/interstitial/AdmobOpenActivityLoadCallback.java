/*
 * Handles the full-screen events of the AdMob interstitial that FbDismissOpenActivityAdmobListener
 * shows after a Facebook error. Both outcomes report to outer.callback, close the loading dialog
 * and start outer.targetClass. Dismissal additionally requests a new AdMob ad whose result is
 * written to AdState.admobInterstitial.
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

public class AdmobOpenActivityLoadCallback extends FullScreenContentCallback {

    /**
     * Owner of callback, activity and targetClass; this callback holds no state of its own.
     */
    public final FbDismissOpenActivityAdmobListener outer;

    public AdmobOpenActivityLoadCallback(FbDismissOpenActivityAdmobListener fbDismissOpenActivityAdmobListener){
        this.outer = fbDismissOpenActivityAdmobListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Reload keyed by "Am_Inter"; it completes asynchronously, after targetClass has already
        // been started.
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // A null slot makes the owner listener's next error skip the AdMob show.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdState.admobInterstitial = ad;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

        // Opens the destination only after the AdMob ad is dismissed, so the ad is seen before
        // navigation.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        outer.callback.onAdFailed(adError.getCode());

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Navigation runs on failure too, so targetClass opens whether or not the ad appeared.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }
}
