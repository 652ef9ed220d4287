package app.ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import java.util.Date;

public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {


    public AppOpenLoadListener() {
    }


    @Override
    public void onAdLoaded(AppOpenAd openAd) {
        AdManager.appOpenAd = openAd;
        // the load time is read but not stored
        (new Date()).getTime();
        // Clearing isLoading lets AdManager.showAppOpenAd go ahead. When onAdFailedToLoad is called
        // it only logs, so isLoading keeps its previous value.
        AdManager.isLoading = false;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdmobBeta", "Error- " + error.toString());
    }


}
