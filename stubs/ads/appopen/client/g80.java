// Stand-in for the ad SDK's rewarded-ad service (shrunk name): Y3 = loadAd, which fails with no fill.
package ads.appopen.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class g80 {
    public void Y3(Object request, u80 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> callback.a.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.")));
    }
}
