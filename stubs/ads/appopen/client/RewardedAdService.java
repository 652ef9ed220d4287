// Stand-in for the ad SDK's rewarded-ad service (a name given here): loadAd fails with no fill.
package ads.appopen.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class RewardedAdService {
    public void loadAd(Object request, RewardedAdLoadCallbackWrapper callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> callback.callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
