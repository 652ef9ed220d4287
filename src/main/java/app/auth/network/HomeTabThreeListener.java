/*
 * Ad callback that opens tab 3 however the interstitial finishes. Each of the three callbacks sets
 * the static HomeActivity.selectedTab to 3 and shows a new HashCalculatorFragment through the held
 * listener's activity.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.HashCalculatorFragment;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;

public class HomeTabThreeListener implements InterstitialLauncher.AdCallback {

    /**
     * Only its homeActivity field is used, to reach showFragment.
     */
    public final HomeActivity.TabSelectionListener homeActivityTab;

    public HomeTabThreeListener(
            HomeActivity.TabSelectionListener homeActivityTab
    ) {
        this.homeActivityTab = homeActivityTab;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The static tab index is written before the fragment is shown, the same order as in the
        // other tab listeners.
        HomeActivity.selectedTab = 3;
        homeActivityTab.homeActivity.showFragment(new HashCalculatorFragment());
    }

    @Override
    public void onAdClosed() {
        HomeActivity.selectedTab = 3;
        homeActivityTab.homeActivity.showFragment(new HashCalculatorFragment());
    }

    @Override
    public void onAdSkipped() {
        HomeActivity.selectedTab = 3;
        homeActivityTab.homeActivity.showFragment(new HashCalculatorFragment());
    }
}
