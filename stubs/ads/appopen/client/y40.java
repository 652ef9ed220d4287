// Stand-in for the ad SDK's NativeAd implementation (shrunk name): a = the ad's texts, b = images, c_4 = icon; never made, as no ad loads.
package ads.appopen.client;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import java.util.List;

public abstract class y40 extends com.google.android.gms.ads.nativead.NativeAd {
    public Texts a;
    public List<com.google.android.gms.ads.nativead.NativeAd.Image> b;
    public Icon c_4;

    // b = headline, e = body, k = call to action.
    public interface Texts {
        String b() throws RemoteException;

        String e() throws RemoteException;

        String k() throws RemoteException;
    }

    public static class Icon {
        public Drawable b;
    }
}
