/*
 * Drives the app through sign-up, login and screen launches while every ad load ends in no fill.
 * It checks that the screens still respond and that no ad loader dialog is left open. Each test
 * first starts the shared stub server through AppDriver with its own device id. The first test
 * runs from login to the calculator tab and a preload; the second switches the stored ad priority
 * between launches.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.InterstitialLauncher;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.FAQActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's ad layer with every load ending in no fill: the screens go on. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    @Before
    public void server() throws Exception {
        // Runs before each test so that the stub server, app.server and the device id are set
        // before any screen opens.
        AppDriver.startServer("device-ads");
    }

    /** showAdThenStart (register link, login), showAd (tab switch, HomeActivity.showFragment), banner, preloadAd. */
    @Test
    public void interstitialsAndBannerWithNoFillLetTheUserGoOn() throws Exception {
        HomeActivity.selectedTab = 0; // static: a fresh process opens Home on the dashboard
        Activity home = AppDriver.signUpAndLogIn("ads.tabs@example.com", "secret12");
        // Passing home.toString() as the message names the activity actually in front if login
        // ended elsewhere.
        assertTrue(home.toString(), home instanceof HomeActivity);
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(2).performClick(); // Calculator
        AppDriver.settle(home);
        ViewGroup banner = home.findViewById(R.id.banner_contaner);
        assertNotNull("calculator tab not shown", banner);
        // No fill means no ad view is added, so the banner container stays empty.
        assertEquals(0, banner.getChildCount());
        assertNull(AppDriver.dialog());
        TextView hashRate = home.findViewById(R.id.tvHashRate);
        String before = hashRate.getText().toString();
        // Tapping plus must change the hash rate text, showing that the tab still takes input
        // after the banner failed.
        home.findViewById(R.id.ivPlus).performClick();
        assertNotEquals(before, hashRate.getText().toString());

        List<String> reported = new ArrayList<>();
        new InterstitialLauncher().preloadAd(home, new InterstitialLauncher.AdCallback() {
            @Override public void onAdClosed() { reported.add("closed"); }
            @Override public void onAdFailed(int errorCode) { reported.add("failed"); }
            @Override public void onAdSkipped() { reported.add("skipped"); }
        });
        AppDriver.idle(200);
        // Exactly one callback, whichever it is, must arrive during the 200 ms idle, which runs
        // longer while requests are in flight.
        assertEquals(1, reported.size());
    }

    /** The native chains' last failure callback closes the loader dialog (AdMob first, AdMob only, Facebook first); a newer request closes an older one. */
    @Test
    public void nativeLoadsWithNoFillLeaveNoLoaderDialog() throws Exception {
        Activity login = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        assertTrue(login.toString(), login instanceof LoginActivity);
        assertNull(AppDriver.dialog());
        // Each priority string is stored before the screens are launched, so every launch reads
        // it; both screens are checked under both values.
        for (String priority : new String[] {"0", "1,0"}) {
            AdPreferences.putPrefString(login, "Priority", priority);
            for (Class<? extends Activity> screen : List.of(LoginActivity.class, FAQActivity.class)) {
                AppDriver.settle(AppDriver.launch(screen));
                assertNull(priority + " " + screen.getSimpleName(), AppDriver.dialog());
            }
        }
        // Forgot Password tapped twice before the first load ends: neither loader dialog stays up.
        login.findViewById(R.id.tvForgotPassword).performClick();
        login.findViewById(R.id.tvForgotPassword).performClick();
        AppDriver.settle(login);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The Forgot Password dialog itself may still be open, so only a showing dialog with
            // the loader text fails; AppDriver.dialog() alone would not tell them apart.
            assertFalse(shown.isShowing() && AppDriver.texts(shown.getWindow().getDecorView()).contains("Loading Ad..."));
        }
    }
}
