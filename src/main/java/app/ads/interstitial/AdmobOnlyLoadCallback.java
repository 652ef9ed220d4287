package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * AdMob callback tied to FbInterstitialListener. It takes its callback and activity from that
 * listener.
 */
public class AdmobOnlyLoadCallback extends c.c.b.b.a.l {

    public final FbInterstitialListener outer;

    public AdmobOnlyLoadCallback(FbInterstitialListener fbInterstitialListener){
        this.outer = fbInterstitialListener;
    }

    @Override
    public void a() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Preload the next AdMob ad; a load failure leaves AdState.admobInterstitial null.
        c.c.b.b.a.a0.a_2.a(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new c.c.b.b.a.f_2(
                        new c.c.b.b.a.f_2.a_2()), new c.c.b.b.a.a0.b_2() {
                    @Override
                    public void a(c.c.b.b.a.m loadAdError) {
                        Log.i("AdmobInter", loadAdError.b);
                        AdState.admobInterstitial = null;

                    }

                    @Override
                    public void b(Object o) {
                        // The cast throws ClassCastException if another type is delivered.
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");

                    }
                });
    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // This only reports and closes the dialog; no other network is tried.
        outer.callback.onAdFailed(adError.a);

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
    }
}
