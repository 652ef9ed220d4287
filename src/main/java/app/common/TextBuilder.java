/*
 * Static helpers the mining fragments use for preferences, splitting ad settings, showing USD
 * amounts and sending hash updates; each call keeps no state of its own.
 */
package app.common;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.ads.interstitial.AdPreferences;
import app.mining.ui.HashRateFragment;

import java.text.DecimalFormat;

/**
 * Small static helpers shared by the mining screens.
 */
public class TextBuilder {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static SharedPreferences.Editor editPrefs(Fragment fragment, String name, int mode) {
        // getActivity() must be non-null, so the fragment has to be attached when this is called.
        return fragment.getActivity().getSharedPreferences(name, mode).edit();
    }

    /**
     * Splits a value of the ad settings, e.g. the comma-separated "extra".
     */
    public static String[] splitValue(Fragment fragment, String key, String separator) {
        // split takes a regular expression and drops trailing empty parts, so "a,yes," yields two
        // elements, not three.
        return AdPreferences.getPrefString(fragment.getContext(), key).split(separator);
    }

    /**
     * Writes the value in the given pattern as a USD amount, e.g. "1.5 USD".
     */
    public static void formatInto(String pattern, double value, StringBuilder sb, TextView textView) {
        // The amount is appended after whatever the builder already holds; with pattern "##.##"
        // and 1.5 the text gets "1.5 USD".
        sb.append(new DecimalFormat(pattern).format(value)).append(" USD");
        textView.setText(sb.toString());
    }

    /**
     * Adds the step to the coin's current hash and sends the new value under the coin's key.
     */
    public static void raiseHash(Integer hash, int step, StringBuilder sb, HashRateFragment fragment, String key) {
        // hash is unboxed, so a null Integer throws; hash 10 and step 5 append "15".
        sb.append(hash + step);
        HashRateFragment.sendHashUpdate(fragment, key, sb.toString());
    }
}
