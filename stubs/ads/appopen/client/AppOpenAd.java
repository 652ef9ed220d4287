// Stand-in for the ad SDK's internal IAppOpenAd binder interface (renamed here); not the public AppOpenAd.
package ads.appopen.client;

import android.os.IInterface;

import ads.wrapper.WrappedObject;

public interface AppOpenAd extends IInterface {
    void showAd(WrappedObject wrapper, AppOpenAdCallback callback);
}
