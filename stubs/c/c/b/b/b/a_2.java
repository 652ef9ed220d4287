// Stand-in for Google Mobile Ads' client logging (shrunk, merged names): each method writes to the Android log.
package c.c.b.b.b;

import android.util.Log;

public class a_2 {
    public static void I2(String message) {
        Log.i("Ads", message);
    }

    public static void X2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void N2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
