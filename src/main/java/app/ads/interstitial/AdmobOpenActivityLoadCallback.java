package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * AdMob callback for FbDismissOpenActivityAdmobListener. Every path ends on the outer targetClass.
 */
public class AdmobOpenActivityLoadCallback extends c.c.b.b.a.l {

    public final FbDismissOpenActivityAdmobListener outer;

    public AdmobOpenActivityLoadCallback(FbDismissOpenActivityAdmobListener fbDismissOpenActivityAdmobListener){
        this.outer = fbDismissOpenActivityAdmobListener;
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
                        // Clearing the field makes the outer error path skip AdMob until a later
                        // load fills it again.
                        AdState.admobInterstitial = null;
                    }

                    @Override
                    public void b(Object o) {
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

        // Navigation follows the reload request, so the next ad is already requested when the new
        // screen opens.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        outer.callback.onAdFailed(adError.a);

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // The target opens on failure too, so a failed fallback does not block navigation.
        outer.activity.startActivity(new Intent(outer.activity, outer.targetClass));
    }
}
