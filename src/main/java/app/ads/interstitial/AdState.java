/*
 * Holds the process-wide ad state that the ad classes read and write through static fields, plus
 * the two splash steps that use it. saveConfig copies the server's first app setting into
 * preferences. openActivity leaves the splash, showing a held AdMob interstitial first when one
 * exists. saveConfig must run before openActivity, because the load request there reads the
 * "Am_Inter" unit id back from those preferences.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Static state shared by the ad classes, and the splash calls that store the config and leave the
 * splash. The four network strings are separate rotations, each starting at "none".
 */
public class AdState {

    /** Calls since the last interstitial attempt, compared with "ClickCount". */
    public static int clickCount;
    /** Interstitial rotation of InterstitialLauncher. */
    public static String activeNetwork = "none";
    /** Native rotation of NativeAdManager. */
    public static String network = "none";
    /** Native rotation of the dashboard dialog. */
    public static String lastNetwork = "none";
    /** Banner rotation of the hash calculator. */
    public static String lastBannerNetwork = "none";
    /**
     * The AdMob interstitial that openActivity checks; when it is non-null it is shown instead of
     * a new one being requested.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public static InterstitialAd fbInterstitial;
    /** Context InterstitialAdLoader reloads with; set by openActivity. */
    public static Activity activity;
    /** Activity InterstitialCloseCallback starts from and finishes; set by openActivity. */
    public static Activity currentActivity;
    public static String key;
    /** The "extra" preference split on ",". */
    public static String[] extraValues;

    /** Where InterstitialCloseCallback goes once the ad is closed or fails to show. */
    public static class AdTarget {
        public final Activity activity;
        /**
         * Activity class to start; openActivity passes its own targetClass through unchanged.
         */
        public final Class targetClass;

        public AdTarget(Activity activity, Class targetClass) {
            this.activity = activity;
            this.targetClass = targetClass;
        }
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check below
        // makes that case return false instead of throwing.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Stores the first AppSetting item under the keys the ad classes read back with AdPreferences.
     */
    public static void saveConfig(Activity activity, AppConfigResponse appResponse) {
        // Only index 0 is read and further items are ignored; an empty list throws
        // IndexOutOfBoundsException, so the response must carry at least one setting.
        AppConfigResponse.AppSettingItem setting = appResponse.dataArray.appSettings.get(0);
        // Each value is stored as the raw string from the response under a fixed key, and readers
        // such as openActivity ("Am_Inter") and the click handlers ("extra") depend on these exact
        // key spellings.
        AdPreferences.putPrefString(activity, "Appislive", setting.appIsLive);
        AdPreferences.putPrefString(activity, "AdsShows", setting.showAds);
        AdPreferences.putPrefString(activity, "PriorityType", setting.adFlaw);
        AdPreferences.putPrefString(activity, "Priority", setting.priority);
        AdPreferences.putPrefString(activity, "ClickCount", setting.counter);
        AdPreferences.putPrefString(activity, "AdsDialogShow", setting.showInterLoader);
        AdPreferences.putPrefString(activity, "AdsNativeDialogShow", setting.showNativeLoader);
        AdPreferences.putPrefString(activity, "Am_Inter", setting.amInter);
        AdPreferences.putPrefString(activity, "Fb_Inter", setting.fbInter);
        AdPreferences.putPrefString(activity, "Am_Native", setting.amNative);
        AdPreferences.putPrefString(activity, "Fb_Native", setting.fbNative);
        AdPreferences.putPrefString(activity, "Am_Banner", setting.amBanner);
        AdPreferences.putPrefString(activity, "Fb_NativeBanner", setting.fbNativeBanner);
        AdPreferences.putPrefString(activity, "Am_Reward", setting.amReward);
        AdPreferences.putPrefString(activity, "Am_AppOpen", setting.amAppOpen);
        AdPreferences.putPrefString(activity, "extra", setting.extra);
    }

    /**
     * Leaves the splash for targetClass. A held AdMob interstitial is shown first and
     * InterstitialCloseCallback navigates when it closes or fails to show; with none held, the
     * first one is requested through InterstitialLoadListener and the target starts at once.
     */
    public static void openActivity(Activity activity, Class targetClass) {
        // Both fields get the same activity before either branch runs, so the close callback and
        // any reload work from this screen.
        AdState.activity = activity;
        currentActivity = activity;
        if (admobInterstitial != null) {
            // The callback is attached before show so the close or failure event reaches it and it
            // can start targetClass from this activity.
            admobInterstitial.setFullScreenContentCallback(new InterstitialCloseCallback(new AdTarget(activity, targetClass)));
            admobInterstitial.show(activity);
        } else {
            // With no ad held, one is requested using the unit id saved by saveConfig; the result
            // goes to InterstitialLoadListener and nothing here waits for it.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPreferences.getPrefString(activity, "Am_Inter"),
                    new AdRequest(new AdRequest.Builder()), new InterstitialLoadListener());
            // Navigation happens at once in this branch, and finish removes the splash so going
            // back does not return to it.
            activity.startActivity(new Intent(activity, targetClass));
            activity.finish();
        }
    }
}
