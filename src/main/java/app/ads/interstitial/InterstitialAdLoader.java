/*
 * Acts as the full-screen callback of an interstitial ad and, each time one is dismissed, requests
 * a fresh interstitial so another is ready for the next show. The request uses the activity held
 * in AdState and the ad unit id saved under the "Am_Inter" preference. The load result is written
 * back into the shared AdState.admobInterstitial field, either the new ad or null. Show,
 * impression and show-failure events are ignored.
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

public class InterstitialAdLoader extends FullScreenContentCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public InterstitialAdLoader(InterstitialLoadListener listener) {
    }

    // Loads the next interstitial once the current one has been dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        Activity activity = AdState.activity;
        String interstitialId = AdPreferences.getPrefString(activity, "Am_Inter");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(activity, interstitialId,
                new AdRequest(requestBuilder), new InterstitialAdLoadCallback() {
                     @Override
                     public void onAdLoaded(
                             InterstitialAd ad) {
                        AdState.admobInterstitial = ad;
                         Log
                                .i("AdmobInter", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(
                            LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        // Clearing the shared field on failure means code reading
                        // AdState.admobInterstitial sees null rather than the ad that was just
                        // dismissed.
                        AdState.admobInterstitial = null;

                    }
                });


    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
