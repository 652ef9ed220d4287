package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Like AdmobLoadThenFbShowTask, but the flow ends by opening targetClass.
 */
public class AdmobLoadThenFbOpenActivityTask extends c.c.b.b.a.l {

    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;
    public final Class targetClass;

    public AdmobLoadThenFbOpenActivityTask(InterstitialLauncher interstitialLauncher , InterstitialLauncher.AdCallback callback , Activity activity , Class targetClass){
        this.callback = callback;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void a() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();

        // The replacement AdMob ad is requested before navigating, with this task's activity as
        // context.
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

        // Started after the callback and the dialog dismissal, so the dialog is gone before the
        // new screen opens.
        activity.startActivity(new Intent(activity, targetClass));
    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // Reported before the Facebook fallback. FbDismissOpenActivityListener opens targetClass
        // on both its dismissal and error paths; with no Facebook ad loaded it opens here.
        callback.onAdFailed(adError.a);

        // AdMob failed to show: try the Facebook interstitial instead
        if (AdState.fbInterstitial.isAdLoaded()) {
            AdState.fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new FbDismissOpenActivityListener(this));
            AdState.fbInterstitial.show();
        } else {
            if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

}
