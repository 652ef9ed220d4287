/*
 * Keeps string settings, such as the ad unit ids that the ad callbacks read, in one preferences
 * file opened in multi-process mode.
 */
package app.ads.interstitial;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public static boolean putPrefString(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences("Sax Video Player", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write reached storage.
        return editor.commit();
    }

    public static String getPrefString(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("Sax Video Player", Context.MODE_MULTI_PROCESS);
        // Null when the key was never stored.
        return pref.getString(key, null);
    }


}
