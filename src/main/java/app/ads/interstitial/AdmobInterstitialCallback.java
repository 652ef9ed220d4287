package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Bound to an FbInterstitialRetryListener, whose callback and activity it uses instead of holding
 * its own.
 */
public class AdmobInterstitialCallback extends c.c.b.b.a.l {
    public final FbInterstitialRetryListener outer;

    public AdmobInterstitialCallback(FbInterstitialRetryListener listener) {
        outer = listener;
    }

    /**
     * Reports the error field a and hides the loading dialog; no retry is made.
     */
    @Override
    public void b(c.c.b.b.a.a_2 loadAdError) {
        outer.callback.onAdFailed(loadAdError.a);

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

    }

    /**
     * After closing, requests a new ad under "Am_Inter". AdState.admobInterstitial becomes that ad
     * on success or null on failure, and later null checks then skip the fallback.
     */
    @Override
    public void a() {
        outer.callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

        Activity activity = outer.activity;

        c.c.b.b.a.a0.a_2.a(activity, AdPreferences.getPrefString(activity, "Am_Inter"), new c.c.b.b.a.f_2(new c.c.b.b.a.f_2.a_2()),
                new c.c.b.b.a.a0.b_2() {
                    @Override
                    public void b(Object interstitialAd) {
                        Log.i("AdmobInter", "onAdLoaded");
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) interstitialAd;
                    }

                    @Override
                    public void a(c.c.b.b.a.m loadAdError) {
                        Log.i("AdmobInter", loadAdError.b);
                        AdState.admobInterstitial = null;
                    }
                });
    }
}
