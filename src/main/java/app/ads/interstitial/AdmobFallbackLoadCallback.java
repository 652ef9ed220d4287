package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Callback given to the AdMob ad by FbAdmobFallbackListener. It uses that listener's callback and
 * activity.
 */
public class AdmobFallbackLoadCallback extends c.c.b.b.a.l {

    public final FbAdmobFallbackListener outer;

    public AdmobFallbackLoadCallback(FbAdmobFallbackListener fbAdmobFallbackListener){
        this.outer = fbAdmobFallbackListener;
    }

    @Override
    public void a() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        // Queue the next AdMob ad. A failed load clears AdState.admobInterstitial, so the Facebook
        // error path skips AdMob.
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
                        // The cast throws ClassCastException if the loader delivers another type.
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        outer.callback.onAdFailed(adError.a);

        if (InterstitialLauncher.loadingDialog.isShowing())InterstitialLauncher.loadingDialog.dismiss();
    }
}
