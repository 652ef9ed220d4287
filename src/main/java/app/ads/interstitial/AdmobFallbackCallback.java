package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Callback given to the AdMob ad after a Facebook error. It reuses the outer listener's callback
 * and activity.
 */
public class AdmobFallbackCallback extends c.c.b.b.a.l {

    public final FbFallbackListener outer;

    public AdmobFallbackCallback(FbFallbackListener fbFallbackListener){
        this.outer = fbFallbackListener;
    }

    @Override
    public void a() {

        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Preload the next AdMob interstitial
        c.c.b.b.a.a0.a_2.a(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new c.c.b.b.a.f_2(
                        new c.c.b.b.a.f_2.a_2()), new c.c.b.b.a.a0.b_2() {
                    @Override
                    public void a(c.c.b.b.a.m loadAdError) {
                        Log.i("AdmobInter", loadAdError.b);
                        // A null field makes the Facebook error paths skip the AdMob fallback
                        // until a later load succeeds.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void b(Object o) {
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // This only reports the failure; no further fallback is tried.
        outer.callback.onAdFailed(adError.a);

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }
}
