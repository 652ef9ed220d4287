package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * AdMob callback: a() ends the flow and reloads AdMob, and b() reports the failure and then tries
 * the preloaded Facebook ad.
 */
public class AdmobLoadThenFbShowTask extends c.c.b.b.a.l {

    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;

    public AdmobLoadThenFbShowTask(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity){
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void a() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // Requests a replacement with the "Am_Inter" id. The result, or null on failure, lands in
        // AdState.admobInterstitial for the next caller.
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
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                        Log.i("AdmobInter", "onAdLoaded");
                    }
                });

    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // The failure is reported first, so callers get onAdFailed even if the Facebook ad then
        // shows.
        callback.onAdFailed(adError.a);

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissReloadListener(this));
            AdState.fbInterstitial.show();
        }
    }

}
