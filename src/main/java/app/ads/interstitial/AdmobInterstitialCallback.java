/*
 * Full-screen callback for the AdMob interstitial that FbInterstitialRetryListener shows when the
 * Facebook interstitial errors. Both outcomes report to the retry listener's AdCallback and close
 * the shared InterstitialLauncher.loadingDialog. After a dismissal it starts loading a fresh AdMob
 * interstitial into AdState.admobInterstitial, so the next show has an ad ready. A failure to show
 * does not trigger a reload.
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

public class AdmobInterstitialCallback extends FullScreenContentCallback {
    /**
     * The retry listener that created this callback; it supplies both the AdCallback to notify and
     * the activity used for reloading.
     */
    public final FbInterstitialRetryListener outer;

    public AdmobInterstitialCallback(FbInterstitialRetryListener listener) {
        outer = listener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        outer.callback.onAdFailed(adError.getCode());

        // The loading dialog is one static instance shared by all these callbacks, so it is
        // checked before it is dismissed.
        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

        Activity activity = outer.activity;

        // The ad unit id comes from the "Am_Inter" preference. A successful load replaces
        // AdState.admobInterstitial, and a failure sets it to null, so the dismissed ad is not
        // left in the slot once loading ends.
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
