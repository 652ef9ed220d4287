/*
 * Ad callback that sends the home screen to tab 5 however the interstitial ends. On a failed,
 * closed or skipped ad it records 5 in the static HomeActivity.selectedTab and asks the held
 * activity to show a new SettingsFragment.
 */
package app.auth.network;

import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.SettingsFragment;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;

public class HomeTabFiveListener implements InterstitialLauncher.AdCallback {

    /**
     * The activity is reached through this listener's homeActivity field.
     */
    public final HomeActivity.TabSelectionListener homeActivityTab;

    public HomeTabFiveListener(
            HomeActivity.TabSelectionListener homeActivityTab
    ) {
        this.homeActivityTab = homeActivityTab;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The same two steps run in all three callbacks, so the tab opens even when no ad is
        // shown.
        HomeActivity.selectedTab = 5;
        homeActivityTab.homeActivity.showFragment(new SettingsFragment());
    }

    @Override
    public void onAdClosed() {
        HomeActivity.selectedTab = 5;
        homeActivityTab.homeActivity.showFragment(new SettingsFragment());
    }

    @Override
    public void onAdSkipped() {
        HomeActivity.selectedTab = 5;
        homeActivityTab.homeActivity.showFragment(new SettingsFragment());
    }
}
