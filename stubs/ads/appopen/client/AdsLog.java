// Stand-in for the ad SDK's client logging (a plain name given here): each method writes to the Android log.
package ads.appopen.client;

import android.util.Log;

public class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void remoteCallFailed(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
