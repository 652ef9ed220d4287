package app.ads.interstitial;

import android.util.Log;

/**
 * Holds the loaded interstitial in AdState.admobInterstitial when b is called and clears it when a
 * is called.
 */
public class InterstitialLoadListener extends c.c.b.b.a.a0.b_2 {


    @Override
    public void a(c.c.b.b.a.m loadAdError) {

        Log.i("AdmobInter", loadAdError.b);
        // Reset to null so anything reading AdState sees no ad after this callback.
        AdState.admobInterstitial = null;

    }

    @Override
    public void b(Object _interstitialAd) {
        c.c.b.b.a.a0.a_2 interstitialAd = (c.c.b.b.a.a0.a_2) _interstitialAd;
        Log.i("AdmobInter", "onAdLoaded");
        AdState.admobInterstitial = interstitialAd;
        // The listener itself is passed in, so InterstitialAdLoader works with the same instance
        // that filled AdState.
        interstitialAd.b(new InterstitialAdLoader(this));

    }
}
