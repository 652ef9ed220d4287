package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Same flow as AdmobLoadThenFbShowTask; its Facebook fallback uses FbDismissReloadListenerAlt.
 */
public class AdmobLoadThenFbShowTaskAlt extends c.c.b.b.a.l {

    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    public AdmobLoadThenFbShowTaskAlt(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void a() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Reload with the "Am_Inter" id, so AdState.admobInterstitial holds the next ad, or null
        // after a failed load.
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
                        // The cast throws ClassCastException if the loader hands over another
                        // type.
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // The failure is reported before the Facebook fallback, even when that fallback then
        // shows.
        callback.onAdFailed(adError.a);

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissReloadListenerAlt(this));
            AdState.fbInterstitial.show();
        }
    }

}
