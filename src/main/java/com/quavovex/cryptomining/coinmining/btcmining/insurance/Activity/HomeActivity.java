/*
 * Hosts the main tabbed screen: a bottom navigation bar whose five items each put a fresh fragment
 * into one container. The static selectedTab outlives the activity, so onCreate reopens the last
 * chosen tab. Picking a different tab first shows an interstitial, and the fragment swap happens
 * inside the ad callback. The static restarted flag, set in onRestart and cleared on each
 * selection, stops a closing ad from swapping fragments once the activity has restarted.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.InterstitialLauncher;
import app.mining.ui.DashboardFragment;
import app.mining.ui.HashCalculatorFragment;
import app.mining.ui.HashRateFragment;
import app.mining.ui.ProfileFragment;
import app.mining.ui.SettingsFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class HomeActivity extends AppCompatActivity {

    /**
     * Static so onRestart and the ad callback share it; onAdClosed swaps fragments only while it
     * is false.
     */
    public static boolean restarted;

    public BottomNavigationView bottomNav;
    /**
     * Picks the tab in the next onCreate: 1 dashboard, 2 hash rate, 3 calculator, 4 profile, 5
     * settings; any other value, including the initial 0, falls back to the dashboard.
     */
    public static int selectedTab;

    /**
     * Gives the HomeTab*Listener callbacks this activity.
     */
    public class TabSelectionListener {
        public final HomeActivity homeActivity = HomeActivity.this;
    }

    /**
     * Replaces whatever is in frameContainer with the given fragment and caps its lifecycle at
     * RESUMED, built by hand on a BackStackRecord: in AndroidX's FragmentTransaction op code 2 is
     * replace and 10 is set-max-lifecycle. Nothing adds it to the back stack, and commit()
     * schedules the work asynchronously, throwing IllegalStateException if the activity state was
     * already saved.
     */
    public void showFragment(Fragment selectedFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.doAddOp(R.id.frameContainer, selectedFragment, null, 2);
        Lifecycle.State maxState = Lifecycle.State.RESUMED;
        // doAddOp has just attached the fragment to this manager; this mirrors the check
        // setMaxLifecycle makes before adding op 10.
        if (selectedFragment.mFragmentManager != fragmentTransaction.mManager) {
            throw new IllegalArgumentException("Cannot setMaxLifecycle for Fragment not attached to FragmentManager "
                    + fragmentTransaction.mManager);
        }
        fragmentTransaction.addOp(new FragmentTransaction.Op(10, selectedFragment, maxState));
        fragmentTransaction.mTransition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back hands off to InterstitialLauncher to show an ad and open ThankyouActivity; all
        // three callbacks are empty, so nothing more happens here whatever the ad outcome.
        selectedTab = 1; // Dashboard tab on next start

        new InterstitialLauncher().showAdThenStart(
            this,
            ThankyouActivity.class,
            new InterstitialLauncher.AdCallback() {
                @Override
                public void onAdClosed() { }

                @Override
                public void onAdSkipped() { }

                @Override
                public void onAdFailed(int errorCode) { }
            }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        bottomNav = findViewById(R.id.nav_view);

        // setSelectedItemId runs before the listener is attached, so restoring the tab here shows
        // no ad.
        if (selectedTab == 1) {
            showFragment(new DashboardFragment());
            bottomNav.setSelectedItemId(R.id.navigationDashboard);
        } else if (selectedTab == 2) {
            showFragment(new HashRateFragment());
            bottomNav.setSelectedItemId(R.id.navigationHashRate);
        } else if (selectedTab == 3) {
            showFragment(new HashCalculatorFragment());
            bottomNav.setSelectedItemId(R.id.navigationCalculator);
        } else if (selectedTab == 4) {
            showFragment(new ProfileFragment());
            bottomNav.setSelectedItemId(R.id.navigationProfile);
        } else if (selectedTab == 5) {
            showFragment(new SettingsFragment());
            bottomNav.setSelectedItemId(R.id.navigationSetting);
        } else {
            showFragment(new DashboardFragment());
            bottomNav.setSelectedItemId(R.id.navigationDashboard);
        }

        // The listener returns true for every item, so the bar marks the tapped item at once even
        // though the fragment changes only after the ad.
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Cleared on each tap so an earlier restart doesn't block this swap; an onRestart
                // between here and onAdClosed sets it again.
                restarted = false;

                // Helper function to show interstitial then fragment
                Runnable showFragmentWithAd = () -> {
                    new InterstitialLauncher().showAd(
                        HomeActivity.this,
                        new InterstitialLauncher.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                // Same item-to-fragment mapping as showFragmentAfterTabAd, but
                                // gated by restarted; skipped and failed ads swap without that
                                // check.
                                if (!restarted) {
                                    Fragment selectedFragment = null;
                                    switch (item.getItemId()) {
                                        case R.id.navigationDashboard:
                                            selectedFragment = new DashboardFragment();
                                            selectedTab = 1;
                                            break;
                                        case R.id.navigationHashRate:
                                            selectedFragment = new HashRateFragment();
                                            selectedTab = 2;
                                            break;
                                        case R.id.navigationCalculator:
                                            selectedFragment = new HashCalculatorFragment();
                                            selectedTab = 3;
                                            break;
                                        case R.id.navigationProfile:
                                            selectedFragment = new ProfileFragment();
                                            selectedTab = 4;
                                            break;
                                        case R.id.navigationSetting:
                                            selectedFragment = new SettingsFragment();
                                            selectedTab = 5;
                                            break;
                                    }
                                    if (selectedFragment != null) {
                                        showFragment(selectedFragment);
                                    }
                                }
                            }

                            @Override
                            public void onAdSkipped() {
                                showFragmentAfterTabAd(item);
                            }

                            @Override
                            public void onAdFailed(int errorCode) {
                                showFragmentAfterTabAd(item);
                            }
                        }
                    );
                };

                // If not already on this tab, show ad first
                if (item.getItemId() != bottomNav.getSelectedItemId()) {
                    showFragmentWithAd.run();
                }

                return true;
            }

            // Also updates selectedTab, so the next onCreate reopens the tab chosen here; an id
            // outside the five cases changes nothing.
            private void showFragmentAfterTabAd(MenuItem item) {
                Fragment selectedFragment = null;
                switch (item.getItemId()) {
                    case R.id.navigationDashboard:
                        selectedFragment = new DashboardFragment();
                        selectedTab = 1;
                        break;
                    case R.id.navigationHashRate:
                        selectedFragment = new HashRateFragment();
                        selectedTab = 2;
                        break;
                    case R.id.navigationCalculator:
                        selectedFragment = new HashCalculatorFragment();
                        selectedTab = 3;
                        break;
                    case R.id.navigationProfile:
                        selectedFragment = new ProfileFragment();
                        selectedTab = 4;
                        break;
                    case R.id.navigationSetting:
                        selectedFragment = new SettingsFragment();
                        selectedTab = 5;
                        break;
                }
                if (selectedFragment != null) {
                    showFragment(selectedFragment);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Set before the app-open ad; a tab ad that closes after this won't swap fragments until
        // the next tap clears the flag.
        restarted = true;
        try {
            AdManager.showAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
