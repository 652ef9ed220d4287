/*
 * Full-screen callback that RewardAdLoader attaches to a loaded AdMob rewarded ad; it relays show
 * failures and dismissal to the caller's RewardAdLoadListener.
 */
package app.ads.interstitial;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdShowedFullScreenContent clears RewardAdLoader.rewardedAd. onAdDismissedFullScreenContent passes
 * the static loading flag, which loadRewardAd resets to false, to onRewardLoaded.
 */
public class AdmobRewardCallback extends FullScreenContentCallback {
    public final RewardAdLoader.RewardAdLoadListener listener;

    public AdmobRewardCallback(RewardAdLoader.RewardAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the static slot as soon as the ad is on screen means the slot no longer holds
        // an ad that has already been shown.
        RewardAdLoader.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onRewardLoaded(RewardAdLoader.loading);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The SDK error code is passed on unchanged and then logged under the ADMOB_REWARD tag.
        listener.onRewardFailed(adError.getCode());
        Log.e("ADMOB_REWARD", "" + adError.getCode());
    }
}
