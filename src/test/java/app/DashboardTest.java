/*
 * Exercises the Home dashboard after sign-up. The stub server is seeded through raw form POSTs,
 * the app is reopened from the splash so it loads that data, and the coin row is paged with
 * simulated finger swipes. The mining test moves the main looper's clock by seconds and hours to
 * pass the confirm dialog's delay and the one-hour countdown, then checks the server through
 * getbalance. One test leaves a Home opened against a closed port; the last checks tab switching
 * and Back.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.ThankyouActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home screen's dashboard: balances, the one-hour mining cycle of a coin, payouts, tabs and back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * userId logs in with the same DEVICE that setUp gives the app, so both logins come from one
     * device id.
     */
    static final String DEVICE = "device-dashboard", PASSWORD = "secret12";

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(DEVICE);
        HomeActivity.selectedTab = 0; // a new process: the static tab starts at 0
        new Instrumentation().setInTouchMode(true); // a finger user: taps give no focus
    }

    @Test
    public void swipingTheCoinRowShowsEachCoinsBalanceAndPayouts() throws Exception {
        String email = "dash-row-" + System.nanoTime() + "@example.com";
        AppDriver.signUpAndLogIn(email, PASSWORD);
        String id = userId(email);
        String[] coins = {"etn", "beam", "aion", "xvg", "rvn"}, balances = {"1.5", "2.25", "3", "40.125", "0.5"},
                payouts = {"2.5", "12.75", "0.125", "7", "100"}, shown = {"2.5ETN", "12.75BEAM", "0.125AION", "7.0XVG", "100.0RVN"};
        for (int i = 0; i < 5; i++) {
            // Each coin gets its own balance and one payout, so each page of the row must show
            // different numbers.
            post("balance", "userid", id, "currency", coins[i], "amount", balances[i]);
            // The date is a millisecond timestamp; the check below fixes only the year of its
            // formatted form, leaving day and time to the local zone.
            post("payout", "userid", id, "coinname", coins[i], "coin", payouts[i], "date", "1700000000000");
        }
        Activity home = AppDriver.settle(AppDriver.launch(SplashActivity.class)); // the logged-in user opens the app again
        RecyclerView row = home.findViewById(R.id.rvCoin);
        for (int i = 0; i < 5; i++) {
            // The row starts on the first coin, so the first pass checks without swiping and each
            // later pass moves one card.
            if (i > 0) swipe(row);
            // Balances show as posted text, so "3" stays "3"; the card's three texts come in
            // layout order: title, balance, button.
            assertEquals(Arrays.asList(coins[i].toUpperCase() + " Balance", balances[i], "Start"), AppDriver.texts(card(row)));
            List<String> list = AppDriver.texts(home.findViewById(R.id.rvPayout));
            // Payout amounts pass through a number before display: "7" shows as 7.0XVG and "100"
            // as 100.0RVN, while "2.5" stays 2.5ETN.
            assertEquals(shown[i], list.get(0));
            assertTrue(list.get(1), list.get(1).matches("\\d\\d/\\d\\d/2023 \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void miningACoinSpendsItsHashCountsDownAndCollectPaysOut() throws Exception {
        String email = "dash-mine-" + System.nanoTime() + "@example.com";
        AppDriver.signUpAndLogIn(email, PASSWORD);
        String id = userId(email);
        post("hashupdate", "userid", id, "hashname", "beam_hash", "hash", "25"); // just enough for BEAM
        Activity home = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        RecyclerView row = home.findViewById(R.id.rvCoin);
        // One swipe moves from ETN to BEAM, the second coin.
        swipe(row);
        TextView button = card(row).findViewById(R.id.btnStartMining2);

        button.performClick(); // Start -> confirm; OK works after 4 s
        Dialog confirm = AppDriver.dialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("After start mining your 25 hash will used."));
        confirm.findViewById(R.id.btnPositive).performClick();
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
        // The looper clock, not real time, is moved 4 s so that the delayed OK becomes active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        confirm.findViewById(R.id.btnPositive).performClick();
        AppDriver.idle(1000);
        // All 25 hash went into the start, leaving beam_hash at 0 on the server.
        assertTrue(post("getbalance", "id", id).contains("\"beam_hash\":0"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second into the one-hour countdown, the button reads 59:xx.
        assertTrue(button.getText().toString(), button.getText().toString().matches("59:\\d\\d"));
        button.performClick();
        assertEquals("Timer Running", ShadowToast.getTextOfLatestToast());

        // Moving the looper an hour runs every tick of the countdown, which ends with Collect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals("Collect", button.getText().toString());
        button.performClick();
        Dialog collect = AppDriver.dialog();
        assertEquals("Congratulations!!", ((TextView) collect.findViewById(R.id.tvTitle)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        collect.findViewById(R.id.btnPositive).performClick();
        AppDriver.idle(1500);
        // extra[2] = 0.5 USD at BEAM's 0.05 USD = 10 BEAM
        assertTrue(post("getbalance", "id", id).contains("\"beam\":\"10\""));
        // The card and the payout list refresh after the collect, showing 10 as the balance text
        // and 10.0 in the payout.
        assertEquals(Arrays.asList("BEAM Balance", "10", "Start"), AppDriver.texts(card(row)));
        assertEquals("10.0BEAM", AppDriver.texts(home.findViewById(R.id.rvPayout)).get(0));

        card(row).findViewById(R.id.btnStartMining2).performClick(); // the hash is spent now
        assertEquals("Insufficient Hash", ((TextView) AppDriver.dialog().findViewById(R.id.tvTitle)).getText().toString());
    }

    /** A running countdown outlives a Home that is opened offline and left before its coin row arrives. */
    @Test
    public void aCountdownSurvivesAHomeLeftBeforeItsRowArrives() throws Exception {
        String email = "dash-keep-" + System.nanoTime() + "@example.com";
        AppDriver.signUpAndLogIn(email, PASSWORD);
        post("hashupdate", "userid", userId(email), "hashname", "beam_hash", "hash", "25");
        // Held as a controller so that this Home can be paused and stopped later, like a user
        // leaving it.
        ActivityController<HomeActivity> mining = Robolectric.buildActivity(HomeActivity.class).setup();
        AppDriver.idle(1000);
        RecyclerView row = mining.get().findViewById(R.id.rvCoin);
        swipe(row);
        card(row).findViewById(R.id.btnStartMining2).performClick();
        Dialog confirm = AppDriver.dialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        confirm.findViewById(R.id.btnPositive).performClick();
        AppDriver.idle(1000);
        mining.pause().stop();

        // Points the app at a port with no listener, so the next Home's requests fail and its coin
        // row never arrives before it is stopped.
        System.setProperty("app.server", AppDriver.closedServer());
        try {
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
            AppDriver.idle(500);
        } finally {
            // Restored in finally so that a failure above still leaves later steps and tests on
            // the live server.
            System.setProperty("app.server", AppDriver.server.url());
        }
        row = AppDriver.settle(AppDriver.launch(SplashActivity.class)).findViewById(R.id.rvCoin);
        swipe(row);
        String shown = ((TextView) card(row).findViewById(R.id.btnStartMining2)).getText().toString();
        // The BEAM card must show the countdown again, not Start, after the offline Home came and
        // went.
        assertTrue(shown, shown.matches("59:\\d\\d"));
    }

    @Test
    public void aTabTapSwitchesTabsAndBackOpensThankyou() throws Exception {
        String email = "dash-tabs-" + System.nanoTime() + "@example.com";
        Activity home = AppDriver.signUpAndLogIn(email, PASSWORD);
        ViewGroup frame = home.findViewById(R.id.frameContainer);
        // The dashboard is the first tab shown, recognised by its Payout History heading.
        assertTrue(AppDriver.texts(frame).contains("Payout History"));
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(3).performClick(); // Profile
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(frame).contains(email));
        // Profile replaced the dashboard in the same frame rather than being added to it.
        assertTrue(!AppDriver.texts(frame).contains("Payout History"));
        home.onBackPressed();
        // Back from Home starts ThankyouActivity, which settle then opens.
        assertTrue(AppDriver.settle(home) instanceof ThankyouActivity);
    }

    /** The card the row shows in full. */
    private static View card(RecyclerView row) {
        LinearLayoutManager layout = (LinearLayoutManager) row.getLayoutManager();
        // Only a card fully on screen counts, so the swipe's snap must have finished first.
        return layout.findViewByPosition(layout.findFirstCompletelyVisibleItemPosition());
    }

    /** A finger drags the row two thirds of its width to the left and lets go; the row snaps. */
    private static void swipe(RecyclerView row) {
        long t = SystemClock.uptimeMillis();
        // Starts at 90% of the width and moves 6.6% per step; ten steps cover 66%, ending at 24%
        // of the width.
        float y = row.getHeight() / 2f, x = row.getWidth() * 0.9f, step = row.getWidth() * 0.066f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // All events belong to one gesture that began at t and follow 20 ms apart, with the
            // lift at t + 220 ms.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - step * i, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - step * 10, y, 0));
        // Two seconds of looper time let the snap finish before card() looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String userId(String email) throws Exception {
        // Takes the first "id" number in the login reply.
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(post("login", "email", email, "password", PASSWORD, "deviceid", DEVICE));
        assertTrue(m.find());
        return m.group(1);
    }

    /** POSTs form fields to the server as the app does and returns the reply. */
    private static String post(String verb, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // Fields alternate name then value; only values are URL-encoded, and an odd count
            // throws on the missing value.
            body.append(i > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/api/v1/" + verb).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws for an error status, so a refused call fails the test instead of
        // returning a body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
