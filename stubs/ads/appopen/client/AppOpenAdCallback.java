// Stand-in for the ad SDK's internal app-open callback binder interface (renamed here).
package ads.appopen.client;

import android.os.IInterface;

public interface AppOpenAdCallback extends IInterface {
}
