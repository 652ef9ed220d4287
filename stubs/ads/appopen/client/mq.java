// Stand-in for the ad SDK's ad loader (shrunk name): T = loadAd, which fails with no fill through the slot's AdListener.
package ads.appopen.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class mq {
    private final nq slot;

    public mq(nq slot) {
        this.slot = slot;
    }

    public void T(Object request) throws RemoteException {
        km listener = slot.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.")));
        }
    }
}
