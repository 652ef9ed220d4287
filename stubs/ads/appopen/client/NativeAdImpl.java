// Stand-in for the ad SDK's NativeAd implementation (a name given here): the ad's texts, images and icon; never made, as no ad loads.
package ads.appopen.client;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeAdImpl extends com.google.android.gms.ads.nativead.NativeAd {
    public Texts texts;
    public List<com.google.android.gms.ads.nativead.NativeAd.Image> images;
    public Icon icon;

    public interface Texts {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;
    }

    public static class Icon {
        public Drawable drawable;
    }
}
