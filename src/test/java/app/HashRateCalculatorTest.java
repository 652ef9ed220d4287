/*
 * Checks the hash rate and calculator tabs of Home, each test with a stub server session, a device
 * id and a freshly signed-up user. homeOnTab and tab reach a tab by tapping the bottom navigation
 * and waiting. text and screen read labels, and post queries the server directly to confirm what
 * the app sent. The tests cover generating hash and its one-hour countdown, the countdown after a
 * stop and restart, a failed price load, and the calculator's figures for a chosen rate.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.util.PreferenceHelper;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The hash rate and calculator tabs. */
@RunWith(RobolectricTestRunner.class)
public class HashRateCalculatorTest {

    /** Logs a new user in and opens a tab of Home. */
    static Activity homeOnTab(String email, int index) throws Exception {
        // The device id is built from the email, so every user here gets its own device.
        AppDriver.startServer("device-" + email);
        return tab(AppDriver.signUpAndLogIn(email, "secret1"), index);
    }

    /** Taps bottom navigation item {@code index} (0 dashboard .. 4 settings) and lets the tab load. */
    static Activity tab(Activity home, int index) throws Exception {
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        // 1.5 s, longer while requests are in flight, lets the tab's data load before any
        // assertion.
        AppDriver.idle(1500);
        return home;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> screen(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** The server's reply to a POST of the given form to /api/v1/verb. */
    static String post(String verb, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/api/v1/" + verb).openConnection();
        c.setDoOutput(true);
        // try-with-resources closes the request body before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The form is sent unencoded, so callers pass it ready to send, such as "id=" plus a
        // number.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void generateHashRaisesServerHashAndStartsCountdown() throws Exception {
        Activity home = homeOnTab("gen@example.com", 1);
        assertTrue(screen(home).contains("Your current 0 h/s for ETN"));

        home.findViewById(R.id.btnGenerateHashRate1).performClick();
        AppDriver.idle(1500);

        int id = PreferenceHelper.getIntPref(home, "userId");
        // The server confirms that the tap raised ETN hash from 0 to 100.
        assertTrue(post("getbalance", "id=" + id).contains("\"etn_hash\":100"));
        assertTrue(screen(home).contains("Your current 100 h/s for ETN"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 s of looper time the one-hour countdown shows 59:5x.
        assertTrue(text(home, R.id.btnGenerateHashRate1).matches("59:5\\d"));
        home.findViewById(R.id.btnGenerateHashRate1).performClick();
        assertEquals("Timer Running", ShadowToast.getTextOfLatestToast());
    }

    /** The countdown goes on after the user leaves Home and comes back (timersLoaded gates the reload);
     *  Home is opened as a controller so that it can be stopped and restarted. */
    @Test
    public void countdownResumesAfterReturning() throws Exception {
        AppDriver.startServer("device-resume");
        AppDriver.signUpAndLogIn("resume@example.com", "secret1");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = tab(c.get(), 1);
        home.findViewById(R.id.btnGenerateHashRate1).performClick();
        AppDriver.idle(1500);
        // The text just after the tap; after stop, restart and 5 s it must differ, proving the
        // timer was picked up again.
        String shown = text(home, R.id.btnGenerateHashRate1);
        c.pause().stop();
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(shown, text(home, R.id.btnGenerateHashRate1));
    }

    /** With the price request failing, its progress dialog closes and Calculate works nothing out. */
    @Test
    public void calculatorWithoutPricesClosesItsDialogAndCalculatesNothing() throws Exception {
        AppDriver.startServer("device-calc-offline");
        Activity home = AppDriver.signUpAndLogIn("calc-offline@example.com", "secret1");
        // Only the tab load runs against the closed port; the finally restores the live server for
        // the rest of the test.
        System.setProperty("app.server", AppDriver.closedServer());
        try {
            tab(home, 2);
        } finally {
            System.setProperty("app.server", AppDriver.server.url());
        }
        assertNull(AppDriver.dialog());
        String before = text(home, R.id.tvHourlyCoin);
        home.findViewById(R.id.btnCalculate).performClick();
        // With no prices loaded, Calculate leaves the hourly coin figure as it was.
        assertEquals(before, text(home, R.id.tvHourlyCoin));
    }

    @Test
    public void calculatorGivesFourFiguresAndRefusesBelowZero() throws Exception {
        Activity home = homeOnTab("calc@example.com", 2);
        // The calculator starts at 100 h/s; one minus reaches 0, and the second is refused with a
        // toast, so each step is 100 h/s.
        assertEquals("100", text(home, R.id.tvHashRate));
        home.findViewById(R.id.ivMinus).performClick();
        home.findViewById(R.id.ivMinus).performClick();
        assertEquals("0", text(home, R.id.tvHashRate));
        assertEquals("Select more than 0 value", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 3; i++) home.findViewById(R.id.ivPlus).performClick();
        home.findViewById(R.id.btnCalculate).performClick();
        // 300 h/s = 3 steps x 0.5 USD an hour; ETN at 0.0025 USD (read as a float, so coin figures are near).
        String[] usd = {"1.5 USD", "36 USD", "1095 USD", "13140 USD"};
        // ETN amounts are USD divided by 0.0025: 1.5 / 0.0025 = 600 an hour, then 14400, 438000
        // and 5256000 by the same factors.
        double[] etn = {600, 14400, 438000, 5256000};
        int[][] ids = {{R.id.tvHourlyUSD, R.id.tvHourlyCoin}, {R.id.tvDailyUSD, R.id.tvDailyCoin},
                {R.id.tvMonthlyUSD, R.id.tvMonthlyCoin}, {R.id.tvYearlyUSD, R.id.tvYearlyCoin}};
        for (int i = 0; i < 4; i++) {
            assertEquals(usd[i], text(home, ids[i][0]));
            assertTrue(text(home, ids[i][1]).endsWith("ETN"));
            // The tolerance is one millionth of each figure, room for the float price.
            assertEquals(etn[i], Double.parseDouble(text(home, ids[i][1]).replace("ETN", "")), etn[i] * 1e-6);
        }
    }
}
