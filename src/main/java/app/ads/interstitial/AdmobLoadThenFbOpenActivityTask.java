/*
 * Handles AdMob first in a flow that ends by opening targetClass, with a Facebook interstitial as
 * the second choice. Dismissal reports the close, closes the loading dialog, requests a new AdMob
 * ad into AdState.admobInterstitial and starts targetClass. A show failure reports the code, then
 * either shows the loaded AdState.fbInterstitial through FbDismissOpenActivityListener, which
 * opens targetClass later, or closes the dialog and opens targetClass at once.
 * FbDismissOpenActivityListener reads callback, activity and targetClass through its outer
 * reference, so these fields must stay set.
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

public class AdmobLoadThenFbOpenActivityTask extends FullScreenContentCallback {

    /**
     * Receives onAdClosed or onAdFailed; it may get both an AdMob failure and a later Facebook
     * result for one request.
     */
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;
    /**
     * Activity class started with an explicit Intent from activity when the flow ends on any path.
     */
    public final Class targetClass;

    public AdmobLoadThenFbOpenActivityTask(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity , Class targetClass){
        this.callback = callback;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();

        // The dialog is dismissed only while it shows, so this path is a no-op for it when it is
        // already gone.
        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdState.admobInterstitial = ad;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

        // Started right after the reload is requested, without waiting for it, so navigation never
        // depends on the AdMob load result.
        activity.startActivity(new Intent(activity, targetClass));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Reported before the Facebook fallback. FbDismissOpenActivityListener opens targetClass
        // on both its dismissal and error paths; with no Facebook ad loaded it opens here.
        callback.onAdFailed(adError.getCode());

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            // A FbDismissOpenActivityListener bound to this task is passed to the Facebook ad's
            // load-config builder before show() is called.
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissOpenActivityListener(this));
            AdState.fbInterstitial.show();
        } else {
            if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
            // With no Facebook ad loaded this is the only place targetClass opens after an AdMob
            // show failure.
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

}
