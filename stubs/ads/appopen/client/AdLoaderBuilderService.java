// Stand-in for the ad SDK's ad-loader builder interface (a name given here).
package ads.appopen.client;

import android.os.RemoteException;

public interface AdLoaderBuilderService {
    void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException;

    void withAdListener(AdListenerWrapper listener) throws RemoteException;

    AdLoaderService build() throws RemoteException;
}
