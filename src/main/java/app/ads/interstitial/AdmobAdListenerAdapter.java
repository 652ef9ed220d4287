/*
 * An AdMob ad listener that keeps no reference to the manager it is given and takes no action when
 * a load fails.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public class AdmobAdListenerAdapter extends AdListener {
    public AdmobAdListenerAdapter(NativeAdManager nativeAdManager) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
