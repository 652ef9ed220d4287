// Stand-in for an ad SDK singleton set up by the inlined initialize (shrunk name): a(...) does nothing.
package ads.appopen.client;

import android.content.Context;

public class r10 {
    public static r10 a;

    public void a(Context context, String appId) {
    }
}
