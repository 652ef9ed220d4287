// Stand-in for the ad SDK's MobileAds settings client (a name given here), used by the inlined initialize in SplashActivity: does nothing.
package ads.appopen.client;

import android.content.Context;
import android.os.RemoteException;

public class MobileAdsSettingsClient {
    private static MobileAdsSettingsClient instance;
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final SettingsManager settingsManager = new SettingsManager();
    public InitializationUnavailableStatus initializationStatus;

    public static synchronized MobileAdsSettingsClient getInstance() {
        if (instance == null) instance = new MobileAdsSettingsClient();
        return instance;
    }

    public void c(Context context) {
    }

    public String getVersionString() {
        return "";
    }

    // The settings-manager service; every call does nothing.
    public static class SettingsManager {
        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void g2(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
