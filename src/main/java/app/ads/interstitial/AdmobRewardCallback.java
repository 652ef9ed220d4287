package app.ads.interstitial;

import android.util.Log;

/**
 * d clears RewardAdLoader.rewardedAd. a passes the static loading flag, which loadRewardAd resets
 * to false, to onRewardLoaded.
 */
public class AdmobRewardCallback extends c.c.b.b.a.l {
    public final RewardAdLoader.RewardAdLoadListener listener;

    public AdmobRewardCallback(RewardAdLoader.RewardAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void d() {
        RewardAdLoader.rewardedAd = null;
    }

    @Override
    public void a() {
        listener.onRewardLoaded(RewardAdLoader.loading);
    }

    @Override
    public void b(c.c.b.b.a.a_2 loadAdError) {
        listener.onRewardFailed(loadAdError.a);
        // The empty-string prefix turns the int code into log text.
        Log.e("ADMOB_REWARD", "" + loadAdError.a);
    }
}
