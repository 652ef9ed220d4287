package app.ads.interstitial;

/**
 * Stores nothing; the load callback argument is discarded.
 */
public class AdmobRewardListener implements c.c.b.b.a.p {
    public AdmobRewardListener(c.c.b.b.a.e0.b_2 loadCallback) {
    }
}
