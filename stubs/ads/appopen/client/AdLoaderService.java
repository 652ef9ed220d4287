// Stand-in for the ad SDK's ad loader (a name given here): loadAd fails with no fill through the slot's AdListener.
package ads.appopen.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoaderService {
    private final AdListenerSlot slot;

    public AdLoaderService(AdListenerSlot slot) {
        this.slot = slot;
    }

    public void loadAd(Object request) throws RemoteException {
        AdListenerWrapper listener = slot.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
        }
    }
}
