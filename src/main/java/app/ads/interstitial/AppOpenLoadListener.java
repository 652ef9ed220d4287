package app.ads.interstitial;

import android.util.Log;

import java.util.Date;

public class AppOpenLoadListener extends c.c.b.b.a.v.a_2.a_3 {


    public AppOpenLoadListener() {
    }


    @Override
    public void b(Object _openAd) {
        AdManager.appOpenAd = (c.c.b.b.a.v.a_2) _openAd;
        // the load time is read but not stored
        (new Date()).getTime();
        // Clearing isLoading lets AdManager.showInterstitial go ahead. When a is called it only
        // logs, so isLoading keeps its previous value.
        AdManager.isLoading = false;

    }

    @Override
    public void a(c.c.b.b.a.m error) {
        Log.e("AdmobBeta", "Error- " + error.toString());
    }


}
