// Stand-in for the ad SDK's RewardedAd implementation (shrunk name): a = the loader service, b = the context.
package ads.appopen.client;

import android.content.Context;

public class p80 {
    public final g80 a = new g80();
    public final Context b;

    public p80(Context context, String adUnitId) {
        b = context;
    }
}
