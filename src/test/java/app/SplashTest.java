/*
 * Launches SplashActivity against the test server and checks the three ways it can go. A new user
 * lands on login with the server's app config stored, a stored login goes straight to home, and no
 * network stops the splash before any request. The first test compares each stored preference with
 * the matching field of the bundled backend/appconfig.json resource, read from the test classpath.
 * server() starts the server before every test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import app.ads.interstitial.AdPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

import java.io.InputStreamReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the splash's config request and its routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void server() throws Exception {
        // This runs before each test, so every test starts with a running server.
        AppDriver.startServer("device-splash");
    }

    /** Also AdState.saveConfig: every key the app reads back holds the server's value. */
    @Test
    public void newUserReachesLoginWithTheServersConfigStored() throws Exception {
        // The test relies on settle to let the splash's request and its navigation run and to
        // return the activity then in front.
        Activity front = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        assertTrue(front.toString(), front instanceof LoginActivity);
        // Expected values come from the first entry of DataArray.AppSetting in the resource file.
        JsonObject sent = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/backend/appconfig.json")))
                .getAsJsonObject().getAsJsonObject("DataArray").getAsJsonArray("AppSetting").get(0).getAsJsonObject();
        // The array holds pairs of a preference key and then a JSON field, e.g. preference
        // "Priority" is checked against field "priority"; "extra" uses the same name for both.
        String[] keys = {"Appislive", "appislive", "AdsShows", "showads", "PriorityType", "ad_flaw", "Priority", "priority",
                "ClickCount", "counter", "AdsDialogShow", "showinterloader", "AdsNativeDialogShow", "shownativeloader",
                "Am_Inter", "am_inter", "Fb_Inter", "fb_inter", "Am_Native", "am_native", "Fb_Native", "fb_native",
                "Am_Banner", "am_banner", "Fb_NativeBanner", "fb_nativebanner", "Am_Reward", "am_reward",
                "Am_AppOpen", "am_appopen", "extra", "extra"};
        // The loop steps by two. getAsString gives numbers and booleans as their text, and a field
        // missing from the JSON makes get return null, so the call throws a NullPointerException.
        for (int i = 0; i < keys.length; i += 2) {
            assertEquals(keys[i], sent.get(keys[i + 1]).getAsString(), AdPreferences.getPrefString(front, keys[i]));
        }
        // The token listener has run, so the login request carries a token.
        assertNotEquals("default", ((LoginActivity) front).token);
    }

    @Test
    public void storedLoginGoesStraightToHome() throws Exception {
        // signUpAndLogIn leaves a stored login behind, which lets the next launch skip the login
        // screen.
        assertTrue(AppDriver.signUpAndLogIn("splash.home@example.com", "secret12") instanceof HomeActivity);
        Activity front = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        assertTrue(front.toString(), front instanceof HomeActivity);
    }

    @Test
    public void offlineSplashMakesNoRequestSaysSoAndCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, the app sees the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity front = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        assertTrue(front.toString(), front instanceof SplashActivity);
        // Appislive was never stored, so no config reply was saved.
        assertNull(AdPreferences.getPrefString(app, "Appislive"));
        // Only the latest toast is checked.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(front.isFinishing());
    }
}
