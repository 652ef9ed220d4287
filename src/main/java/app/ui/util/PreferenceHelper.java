/*
 * Reads and writes values in one named preferences file, opened in multi-process mode on every
 * call. A missing key reads as -1 for ints and null for strings, and a string write commits
 * synchronously and returns whether it succeeded.
 */
package app.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    public static int getIntPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS);
        // -1 marks an absent key, so a stored -1 can't be told apart from no value at all.
        return prefs.getInt(key, -1);
    }

    public static String getStringPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS);
        return prefs.getString(key, null);
    }

    public static boolean setStringPref(Context context, String key, String val) {
        SharedPreferences prefs = context.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        return editor.commit();
    }
}
