// Stand-in for the ad SDK's flag registry (shrunk name): a(context) does nothing; c3 is a boolean flag, false.
package ads.appopen.client;

import android.content.Context;

public class ur {
    public static final mr<Boolean> c3 = new mr<>(Boolean.FALSE);

    public static void a(Context context) {
    }
}
