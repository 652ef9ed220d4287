/*
 * Client-side binder proxy for an app-open ad; showAd packs a wrapped object and a callback into a
 * parcel and sends it remotely as transaction code 4.
 */
package ads.appopen.client;

import android.os.IBinder;
import android.os.Parcel;
import ads.wrapper.WrappedObject;

public final class AppOpenAdProxy extends BaseProxy implements AppOpenAd {
    public AppOpenAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final void showAd(WrappedObject wrapper, AppOpenAdCallback callback) {
        Parcel parcel = obtainData();
        // The wrapper goes in before the callback, so the receiving side must read them in this
        // order.
        ParcelHelper.writeBinder(parcel, wrapper);
        ParcelHelper.writeBinder(parcel, callback);
        sendTransaction(4, parcel);
    }
}
