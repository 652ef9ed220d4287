package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Reloads a new admob ad after a close and falls back to the Fb ad on failure, without any
 * navigation.
 */
public class AdmobInterstitialReloadCallback extends c.c.b.b.a.l {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;


    public AdmobInterstitialReloadCallback(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void b(c.c.b.b.a.a_2 loadAdError) {
        callback.onAdFailed(loadAdError.a);

        // Requires AdState.fbInterstitial to be non-null. If its ad is not loaded, the failure is
        // only reported and the loading dialog stays up.
        if (AdState.fbInterstitial.isAdLoaded()) {

            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialReloadListener(this));

            AdState.fbInterstitial.show();
        }
    }

    @Override
    public void a() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

        // The result replaces AdState.admobInterstitial, or sets it to null, which disables the
        // admob fallbacks elsewhere until a load succeeds.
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
