// Stand-in for the ad SDK's parcel helper (renamed here): writes a binder interface (or null) into a parcel.
package ads.appopen.client;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongInterface(value);
    }
}
