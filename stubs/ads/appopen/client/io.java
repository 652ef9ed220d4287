// Stand-in for the ad SDK's ad-loader builder interface (shrunk name): f3 = forNativeAd, i1 = withAdListener, b = build.
package ads.appopen.client;

import android.os.RemoteException;

public interface io {
    void f3(z40 listener) throws RemoteException;

    void i1(km listener) throws RemoteException;

    mq b() throws RemoteException;
}
