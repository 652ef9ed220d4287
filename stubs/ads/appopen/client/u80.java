// Stand-in for the ad SDK's binder wrapper around a RewardedAdLoadCallback (shrunk name).
package ads.appopen.client;

public class u80 {
    final c.c.b.b.a.e0.b_2 a;

    public u80(c.c.b.b.a.e0.b_2 callback, p80 ad) {
        a = callback;
    }
}
