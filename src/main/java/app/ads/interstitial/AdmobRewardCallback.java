package app.ads.interstitial;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * d clears RewardAdLoader.rewardedAd. a passes the static loading flag, which loadRewardAd resets
 * to false, to onRewardLoaded.
 */
public class AdmobRewardCallback extends FullScreenContentCallback {
    public final RewardAdLoader.RewardAdLoadListener listener;

    public AdmobRewardCallback(RewardAdLoader.RewardAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        RewardAdLoader.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onRewardLoaded(RewardAdLoader.loading);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError loadAdError) {
        listener.onRewardFailed(loadAdError.getCode());
        // The empty-string prefix turns the int code into log text.
        Log.e("ADMOB_REWARD", "" + loadAdError.getCode());
    }
}
