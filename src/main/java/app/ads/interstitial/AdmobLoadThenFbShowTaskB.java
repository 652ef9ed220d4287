/*
 * Runs an AdMob interstitial flow that does not navigate, trying a loaded Facebook interstitial
 * when AdMob cannot show. It matches AdmobLoadThenFbShowTask step for step except that it pairs
 * with FbDismissReloadListenerB, which reaches callback and activity through its outer field.
 * Dismissal reports the close, closes the loading dialog and refills AdState.admobInterstitial.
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

public class AdmobLoadThenFbShowTaskB extends FullScreenContentCallback {

    /**
     * Shared with FbDismissReloadListenerB, so it may see an AdMob failure followed by a Facebook
     * result.
     */
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    public AdmobLoadThenFbShowTaskB(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Asynchronous reload keyed by the "Am_Inter" preference; success stores the ad, failure
        // stores null.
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

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Reported first; if AdState.fbInterstitial has no ad loaded, nothing further happens in
        // this method.
        callback.onAdFailed(adError.getCode());

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            // A FbDismissReloadListenerB wrapping this task is given to the Facebook load-config
            // builder just before show().
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissReloadListenerB(this));
            AdState.fbInterstitial.show();
        }
    }

}
