// Stand-in for the ad SDK's binder wrapper around a RewardedAdLoadCallback (a name given here).
package ads.appopen.client;

public class RewardedAdLoadCallbackWrapper {
    final com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback;

    public RewardedAdLoadCallbackWrapper(com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback, RewardedAdImpl ad) {
        this.callback = callback;
    }
}
