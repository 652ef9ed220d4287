// Stand-in for the ad SDK's AdRequest-to-parcel converter (a name given here): hands the request on as it is.
package ads.appopen.client;

import android.content.Context;

public class AdRequestParcelConverter {
    public static final AdRequestParcelConverter INSTANCE = new AdRequestParcelConverter();

    public Object toParcel(Context context, AdRequestData request) {
        return request;
    }
}
