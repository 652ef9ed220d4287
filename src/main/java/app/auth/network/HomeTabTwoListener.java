/*
 * Ad callback that sends the user to tab 2 whatever happens with the ad. On failure, close or skip
 * it sets the static HomeActivity.selectedTab to 2 and shows a new HashRateFragment through the
 * held listener's activity.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.HashRateFragment;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;

public class HomeTabTwoListener implements InterstitialLauncher.AdCallback {

    /**
     * Only its homeActivity field is used, to swap the visible fragment.
     */
    public final HomeActivity.TabSelectionListener homeActivityTab;

    public HomeTabTwoListener(
            HomeActivity.TabSelectionListener homeActivityTab
    ) {
        this.homeActivityTab = homeActivityTab;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // A failed ad does not block navigation; the error code is not read.
        HomeActivity.selectedTab = 2;
        homeActivityTab.homeActivity.showFragment(new HashRateFragment());
    }

    @Override
    public void onAdClosed() {
        HomeActivity.selectedTab = 2;
        homeActivityTab.homeActivity.showFragment(new HashRateFragment());
    }

    @Override
    public void onAdSkipped() {
        HomeActivity.selectedTab = 2;
        homeActivityTab.homeActivity.showFragment(new HashRateFragment());
    }
}
