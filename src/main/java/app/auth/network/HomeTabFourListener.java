/*
 * Ad callback that opens tab 4 whatever the interstitial's outcome. Each callback, failure
 * included, stores 4 in the static HomeActivity.selectedTab and shows a new ProfileFragment
 * through the held listener's activity.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.ProfileFragment;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;

public class HomeTabFourListener implements InterstitialLauncher.AdCallback {

    /**
     * Only its homeActivity field is used, to reach showFragment.
     */
    public final HomeActivity.TabSelectionListener homeActivityTab;

    public HomeTabFourListener(
            HomeActivity.TabSelectionListener homeActivityTab
    ) {
        this.homeActivityTab = homeActivityTab;
    }

    @Override
    public void onAdFailed(int errorCode) {

        // The error code is ignored, so a failed ad leads to the same screen as a closed one.
        HomeActivity.selectedTab = 4;
        homeActivityTab.homeActivity.showFragment(new ProfileFragment());
    }

    @Override
    public void onAdClosed() {
        HomeActivity.selectedTab = 4;
        homeActivityTab.homeActivity.showFragment(new ProfileFragment());
    }

    @Override
    public void onAdSkipped() {
        HomeActivity.selectedTab = 4;
        homeActivityTab.homeActivity.showFragment(new ProfileFragment());
    }
}
