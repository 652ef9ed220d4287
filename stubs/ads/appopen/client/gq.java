// Stand-in for the ad SDK's MobileAds settings client (shrunk name), used by the inlined initialize in SplashActivity: does nothing.
package ads.appopen.client;

import android.content.Context;
import android.os.RemoteException;

public class gq {
    private static gq instance;
    public final Object c_4 = new Object();
    public boolean e;
    public boolean f;
    public final SettingsManager d = new SettingsManager();
    public fq h;

    public static synchronized gq a() {
        if (instance == null) instance = new gq();
        return instance;
    }

    public void c(Context context) {
    }

    // SDK version string.
    public String b() {
        return "";
    }

    // The settings-manager service; every call does nothing.
    public static class SettingsManager {
        public void j2(w10 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void g2(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
