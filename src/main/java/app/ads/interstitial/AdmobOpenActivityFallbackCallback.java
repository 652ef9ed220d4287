package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Callback for the AdMob fallback of FbOpenActivityAdmobFallbackListener. Both of its methods end
 * by opening the outer targetClass.
 */
public class AdmobOpenActivityFallbackCallback extends c.c.b.b.a.l {

    public final FbOpenActivityAdmobFallbackListener outer;

    public AdmobOpenActivityFallbackCallback(FbOpenActivityAdmobFallbackListener fbOpenActivityAdmobFallbackListener){
        this.outer = fbOpenActivityAdmobFallbackListener;
    }

    @Override
    public void a() {

        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        final Activity activity = outer.activity;

        c.c.b.b.a.a0.a_2.a(activity,
                AdPreferences.getPrefString(activity, "Am_Inter"), new c.c.b.b.a.f_2(
                        new c.c.b.b.a.f_2.a_2()), new c.c.b.b.a.a0.b_2() {
                    @Override
                    public void a(c.c.b.b.a.m loadAdError) {
                        Log.i("AdmobInter", loadAdError.b);
                        // Null here makes the outer Facebook error path skip AdMob until another
                        // load succeeds.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void b(Object o) {
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

        // Opened after the new load request is issued, using the outer listener's activity.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        outer.callback.onAdFailed(adError.a);

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Navigation still happens when the fallback fails, so the user is not left on the old
        // screen.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }
}
