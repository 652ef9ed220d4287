package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public class AdManager {


    //admob
    public static c.c.b.b.a.v.a_2.a_3 appOpenCallback;
    /**
     * Last context given to loadAppOpenAd or showInterstitial. InterstitialContentListener reloads
     * with it.
     */
    public static Context context;
    public static InterstitialSlot interstitialSlot;
    public static boolean isLoading;
    public static c.c.b.b.a.v.a_2 appOpenAd = null;
    public static c.c.b.b.a.l interstitialContent;


    //appopen for admob
    public static void loadAppOpenAd(Context context) {
        // Starts a load whose result reaches AppOpenLoadListener, which sets appOpenAd. Every
        // exception is printed and never rethrown.
        try {
            AdManager.context = context;
            try {
                appOpenCallback = new AppOpenLoadListener();
                String adUnitId = AdPreferences.getPrefString(context, "Am_AppOpen");
                c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
                c.c.b.b.a.v.a_2.a(context, adUnitId, new c.c.b.b.a.f_2(requestBuilder), 1, appOpenCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while isLoading is false. context must be an Activity, and appOpenAd must already
     * be loaded. Otherwise the exception is only printed.
     */
    public static void showInterstitial(Context context){
        try {
            if (!isLoading) {
                final InterstitialSlot loadSlot = new InterstitialSlot() {
                };
                try {
                    AdManager.context = context;
                    interstitialSlot = loadSlot;
                    interstitialContent = new InterstitialContentListener();
                    appOpenAd.c((Activity) context);
                    appOpenAd.b(interstitialContent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
