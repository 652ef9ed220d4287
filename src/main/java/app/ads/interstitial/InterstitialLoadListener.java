package app.ads.interstitial;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the loaded interstitial in AdState.admobInterstitial when onAdLoaded is called and clears it
 * when onAdFailedToLoad is called.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        Log.i("AdmobInter", loadAdError.getMessage());
        // Reset to null so anything reading AdState sees no ad after this callback.
        AdState.admobInterstitial = null;

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.i("AdmobInter", "onAdLoaded");
        AdState.admobInterstitial = interstitialAd;
        // The listener itself is passed in, so InterstitialAdLoader works with the same instance
        // that filled AdState.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdLoader(this));

    }
}
