/*
 * AdMob full-screen callback that, when the interstitial is dismissed or fails to show, starts
 * loading an app-open ad for the target's activity, opens target.targetClass and finishes
 * AdState.currentActivity.
 */
package app.ads.interstitial;

import android.content.Intent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCloseCallback extends FullScreenContentCallback {
    public final AdState.AdTarget target;

    public InterstitialCloseCallback(AdState.AdTarget target) {
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The intent is built from target.activity but is started from AdState.currentActivity,
        // which is then finished, so both must refer to a live activity at this point.
        AdManager.loadAppOpenAd(target.activity);
        Intent intent = new Intent(target.activity, target.targetClass);
        // Finishing after startActivity removes the current screen from the back stack, so
        // pressing back does not return to it.
        AdState.currentActivity.startActivity(intent);
        AdState.currentActivity.finish();
    }

    /**
     * Same navigation as onAdDismissedFullScreenContent, so the next screen opens whether or not the ad showed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.loadAppOpenAd(target.activity);
        Intent intent = new Intent(target.activity, target.targetClass);
        AdState.currentActivity.startActivity(intent);
        AdState.currentActivity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
