// Stand-in for the ad SDK's binder wrapper around a RewardedAdLoadCallback (shrunk name).
package ads.appopen.client;

public class u80 {
    final com.google.android.gms.ads.rewarded.RewardedAdLoadCallback a;

    public u80(com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback, p80 ad) {
        a = callback;
    }
}
