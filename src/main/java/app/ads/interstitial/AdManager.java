/*
 * Loads and shows an AdMob app-open ad through static state shared with AppOpenLoadListener and
 * InterstitialContentListener. loadAppOpenAd stores the context and starts a load, and its
 * callback puts the ad in appOpenAd and clears isLoading. When isLoading is false, showAppOpenAd
 * shows appOpenAd on the context and attaches InterstitialContentListener, which calls
 * loadAppOpenAd again after dismissal or a failed show. Exceptions in both methods are caught and
 * printed, never rethrown.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdManager {


    //admob
    public static AppOpenAd.AppOpenAdLoadCallback appOpenCallback;
    /**
     * Last context given to loadAppOpenAd or showAppOpenAd. InterstitialContentListener reloads
     * with it.
     */
    public static Context context;
    public static InterstitialSlot interstitialSlot;
    /**
     * showAppOpenAd does nothing while this is true, and AppOpenLoadListener.onAdLoaded sets it to
     * false.
     */
    public static boolean isLoading;
    public static AppOpenAd appOpenAd = null;
    public static FullScreenContentCallback appOpenContentCallback;


    //appopen for admob
    public static void loadAppOpenAd(Context context) {
        try {
            AdManager.context = context;
            try {
                appOpenCallback = new AppOpenLoadListener();
                String adUnitId = AdPreferences.getPrefString(context, "Am_AppOpen");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AppOpenAd.load(context, adUnitId, new AdRequest(requestBuilder), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAppOpenAd(Context context){
        try {
            if (!isLoading) {
                try {
                    AdManager.context = context;
                    interstitialSlot = new InterstitialSlot() {
                    };
                    appOpenContentCallback = new InterstitialContentListener();
                    // The context must be an Activity. Any other Context, or a null appOpenAd,
                    // throws here, and the inner catch prints it, so nothing is shown.
                    appOpenAd.show((Activity) context);
                    appOpenAd.setFullScreenContentCallback(appOpenContentCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
