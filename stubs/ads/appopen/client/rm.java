// Stand-in for the ad SDK's AdRequest-to-parcel converter (shrunk name): hands the request on as it is.
package ads.appopen.client;

import android.content.Context;

public class rm {
    public static final rm a = new rm();

    public Object a(Context context, cq request) {
        return request;
    }
}
