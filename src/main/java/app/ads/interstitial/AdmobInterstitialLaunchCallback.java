package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Shows an interstitial and then opens targetClass from activity. The launcher argument is not
 * kept.
 */
public class AdmobInterstitialLaunchCallback extends c.c.b.b.a.l {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;
    public final Class targetClass;

    public AdmobInterstitialLaunchCallback(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity, Class targetClass) {
        this.callback = callback;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void b(c.c.b.b.a.a_2 loadAdError) {
        callback.onAdFailed(loadAdError.a);

        // AdState.fbInterstitial must be non-null here. When its ad is not loaded, the dialog is
        // dismissed and targetClass is opened at once.
        if (AdState.fbInterstitial.isAdLoaded()) {
            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialLaunchListener(this));

            AdState.fbInterstitial.show();
        } else {
            if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

    @Override
    public void a() {
        // Order: report close, hide the dialog, start reloading "Am_Inter", then open targetClass.
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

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

        activity.startActivity(new Intent(activity, targetClass));
    }
}
