/*
 * Loads an AdMob rewarded ad and shows it as soon as it arrives, with a progress dialog covering
 * the wait. loadRewardAd shows the dialog, resets the static loading flag, builds a request and
 * reads the unit id from the "Am_Reward" preference. It then sends the request to the internal
 * RewardedAdImpl service with a callback that stores the ad in the static rewardedAd field,
 * attaches AdmobRewardCallback and shows the ad. Load errors, a missing service and a
 * RemoteException each close the dialog and report onRewardFailed(0); the SDK's own code is only
 * logged.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import ads.appopen.client.AdRequestData;
import ads.appopen.client.AdRequestDataBuilder;
import ads.appopen.client.AdRequestParcelConverter;
import ads.appopen.client.AdsLog;
import ads.appopen.client.RewardedAdImpl;
import ads.appopen.client.RewardedAdLoadCallbackWrapper;
import ads.appopen.client.RewardedAdService;

import app.ui.util.ProgressDialogHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;

public class RewardAdLoader {
    /**
     * Static slot for the last loaded ad; AdmobRewardCallback clears it once the ad is on screen.
     */
    public static RewardedAd rewardedAd;

    /**
     * Reset to false at the start of each load; AdmobRewardCallback forwards its value to
     * onRewardLoaded.
     */
    public static boolean loading;

    /**
     * Caller's hook: onRewardFailed receives 0 for load failures in this class and the SDK error
     * code for show failures in AdmobRewardCallback, and onRewardLoaded runs when the rewarded ad
     * is dismissed.
     */
    public interface RewardAdLoadListener {
        void onRewardFailed(int code);

        void onRewardLoaded(boolean loading);
    }

    public void loadRewardAd(final Activity activity, final RewardAdLoadListener listener) {
        // The dialog is shown first; the success branch and the failure branches below dismiss it
        // through ProgressDialogHelper.
        ProgressDialogHelper.showProgress(activity);

        RewardAdLoader.loading = false;
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestData adRequest = new AdRequestData(requestBuilder);
        // This is null if the preference was never set; in that case the checkNotNull below throws
        // a NullPointerException before any load starts.
        String adUnitId = AdPreferences.getPrefString(activity, "Am_Reward");

        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the SDK error code is logged; the listener always gets 0 from this branch.
                Log.d("ADMOB_REWARD", String.valueOf(loadAdError.getCode()));
                rewardedAd = null;
                ProgressDialogHelper.dismissProgress();
                listener.onRewardFailed(0);
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {

                RewardAdLoader.rewardedAd = loadedAd;
                Log.d("ADMOB_REWARD", "Ad was loaded.");
                if (RewardAdLoader.rewardedAd != null) {
                    ProgressDialogHelper.dismissProgress();
                    // The dialog is dismissed first, then AdmobRewardCallback is attached before show
                    // is called with activity.
                    RewardAdLoader.rewardedAd.setFullScreenContentCallback(new AdmobRewardCallback(listener));

                    // The ad is shown on the same activity that started the load, and
                    // AdmobRewardListener receives this load callback.
                    RewardAdLoader.rewardedAd.show(activity,  new AdmobRewardListener(this));
                } else {
                    listener.onRewardFailed(0);
                }

            }
        };

        // Loads the rewarded ad through the ads SDK's internal loader
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(rewardedAdLoadCallback, "LoadCallback cannot be null.");
        // RewardedAdImpl wraps the activity and the unit id; its service field may be null, and
        // the code below handles that case.
        RewardedAdImpl loader = new RewardedAdImpl(activity, adUnitId);
        try {
            RewardedAdService service = loader.service;
            // With no service, the request fails as a failed load does.
            if (service != null) {
                // The request data is converted to a parcel for the service call, and the wrapper
                // routes the service's results back to rewardedAdLoadCallback.
                service.loadAd(AdRequestParcelConverter.INSTANCE.toParcel(loader.context, adRequest), new RewardedAdLoadCallbackWrapper(rewardedAdLoadCallback, loader));
            } else {
                ProgressDialogHelper.dismissProgress();
                listener.onRewardFailed(0);
            }
        } catch (RemoteException e) {
            // The RemoteException is logged, and the request fails as a failed load does.
            AdsLog.remoteCallFailed("#007 Could not call remote method.", e);
            ProgressDialogHelper.dismissProgress();
            listener.onRewardFailed(0);
        }
    }
}
