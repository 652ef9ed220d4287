/*
 * Reward listener that RewardAdLoader passes to RewardedAd.show; its constructor keeps nothing
 * from the load callback it receives.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;


public class AdmobRewardListener implements OnUserEarnedRewardListener {
    public AdmobRewardListener(RewardedAdLoadCallback loadCallback) {
    }
}
