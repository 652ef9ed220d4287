/*
 * Ad callback for tab 1 that runs the same navigation on every outcome. When the ad fails, closes
 * or is skipped, it sets the static HomeActivity.selectedTab to 1 and shows a new
 * DashboardFragment through the activity behind the held listener.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.DashboardFragment;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;

public class HomeTabOneListener implements InterstitialLauncher.AdCallback {

    /**
     * Only its homeActivity field is used, to swap the visible fragment.
     */
    public final HomeActivity.TabSelectionListener homeActivityTab;

    public HomeTabOneListener(
            HomeActivity.TabSelectionListener homeActivityTab
    ) {
        this.homeActivityTab = homeActivityTab;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // A new fragment instance is created on every call rather than reused.
        HomeActivity.selectedTab = 1;
        homeActivityTab.homeActivity.showFragment(new DashboardFragment());
    }

    @Override
    public void onAdClosed() {
        HomeActivity.selectedTab = 1;
        homeActivityTab.homeActivity.showFragment(new DashboardFragment());
    }

    @Override
    public void onAdSkipped() {
        HomeActivity.selectedTab = 1;
        homeActivityTab.homeActivity.showFragment(new DashboardFragment());
    }
}
