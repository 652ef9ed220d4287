/*
 * Full-screen callback for an AdMob interstitial shown before targetClass opens. If the AdMob ad
 * fails to show, it falls back to the Facebook interstitial in AdState.fbInterstitial and passes
 * navigation to FbInterstitialLaunchListener. If the AdMob ad is dismissed, it reports closure,
 * closes the shared loading dialog, reloads the next AdMob interstitial into
 * AdState.admobInterstitial and then opens targetClass. Every outcome reports to callback first,
 * and the target screen is opened either here or by the Facebook listener.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialLaunchCallback extends FullScreenContentCallback {
    public final InterstitialLauncher.AdCallback callback;
    public final Activity activity;
    /**
     * The activity class to start once the ad flow ends, either here or in
     * FbInterstitialLaunchListener, which reads it through this object.
     */
    public final Class targetClass;

    /**
     * The launcher argument is not stored; only callback, activity and targetClass are kept.
     */
    public AdmobInterstitialLaunchCallback(InterstitialLauncher interstitialLauncher, InterstitialLauncher.AdCallback callback, Activity activity, Class targetClass) {
        this.callback = callback;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdFailed(adError.getCode());

        // AdState.fbInterstitial must be non-null here. When its ad is not loaded, the dialog is
        // dismissed and targetClass is opened at once.
        if (AdState.fbInterstitial.isAdLoaded()) {
            // Registers FbInterstitialLaunchListener, which takes this object so it can reach
            // callback, activity and targetClass.
            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialLaunchListener(this));

            AdState.fbInterstitial.show();
        } else {
            if (InterstitialLauncher.loadingDialog.isShowing()) InterstitialLauncher.loadingDialog.dismiss();
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();

        if (InterstitialLauncher.loadingDialog.isShowing()) {
            InterstitialLauncher.loadingDialog.dismiss();
        }

        // The reload starts before navigation, so the next AdMob interstitial loads while
        // targetClass opens. A successful load lands in AdState.admobInterstitial, and a failure
        // sets it to null.
        InterstitialAd.load(activity, AdPreferences.getPrefString(activity, "Am_Inter"), new AdRequest(new AdRequest.Builder()),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.i("AdmobInter", "onAdLoaded");
                        AdState.admobInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AdmobInter", loadAdError.getMessage());
                        AdState.admobInterstitial = null;
                    }
                });

        // Started after the dialog is dismissed and the reload is requested, using the launching
        // activity as context.
        activity.startActivity(new Intent(activity, targetClass));
    }
}
