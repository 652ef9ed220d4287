package app.ads.interstitial;

import android.content.Intent;

/**
 * The Intent is built from target.activity but started and finished on AdState.currentActivity,
 * which must be non-null.
 */
public class InterstitialCloseCallback extends c.c.b.b.a.l {
    public final AdState.AdTarget target;

    public InterstitialCloseCallback(AdState.AdTarget target) {
        this.target = target;
    }

    @Override
    public void a() {
        AdManager.loadAppOpenAd(target.activity);
        Intent intent = new Intent(target.activity, target.targetClass);
        AdState.currentActivity.startActivity(intent);
        AdState.currentActivity.finish();
    }

    /**
     * Same navigation as a, so the next screen opens whether or not the ad showed.
     */
    @Override
    public void b(c.c.b.b.a.a_2 loadAdError) {
        AdManager.loadAppOpenAd(target.activity);
        Intent intent = new Intent(target.activity, target.targetClass);
        AdState.currentActivity.startActivity(intent);
        AdState.currentActivity.finish();
    }

    /**
     * No navigation happens here.
     */
    @Override
    public void d() {
    }
}
