/*
 * Receives the full-screen events of the AdMob interstitial that FbAdmobFallbackListener shows
 * when its Facebook interstitial errors, and reads that listener's callback and activity through
 * outer. Dismissal reports the close, closes the shared loading dialog and asynchronously refills
 * AdState.admobInterstitial using the ad unit stored under "Am_Inter". A show failure only reports
 * the AdMob error code and closes the dialog.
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

public class AdmobFallbackLoadCallback extends FullScreenContentCallback {

    /**
     * Source of the AdCallback and Activity; every event is reported through outer.callback.
     */
    public final FbAdmobFallbackListener outer;

    public AdmobFallbackLoadCallback(FbAdmobFallbackListener fbAdmobFallbackListener){
        this.outer = fbAdmobFallbackListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // The load runs asynchronously, so this method returns before AdState.admobInterstitial is
        // refilled or cleared.
        InterstitialAd.load(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(
                        new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // Clearing the slot on failure is what makes later null checks in the
                        // Facebook listeners skip the AdMob fallback.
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
        // The AdMob error code goes to the same onAdFailed that the Facebook listener used
        // earlier, so a caller can get two failure reports in one flow.
        outer.callback.onAdFailed(adError.getCode());

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }
}
