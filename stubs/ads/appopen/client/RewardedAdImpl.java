// Stand-in for the ad SDK's RewardedAd implementation (a name given here): the loader service and the context.
package ads.appopen.client;

import android.content.Context;

public class RewardedAdImpl {
    public final RewardedAdService service = new RewardedAdService();
    public final Context context;

    public RewardedAdImpl(Context context, String adUnitId) {
        this.context = context;
    }
}
