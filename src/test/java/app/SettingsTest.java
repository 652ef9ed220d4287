/*
 * Drives the settings and profile tabs of the home screen and checks where each row leads. Rows
 * that open the app's own screens are checked by the activity class they start. Rows that leave
 * the app are checked by the action and the data or extra text of the Intent they build. Server
 * state is prepared with direct post calls, so the wallet has balances to show and the invite
 * screen has the account's referral code. Logout is checked from both sides: the next launch
 * routes to login, and the server then accepts the same account from another device id.
 */
package app;

import static app.HashRateCalculatorTest.homeOnTab;
import static app.HashRateCalculatorTest.post;
import static app.HashRateCalculatorTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ui.util.PreferenceHelper;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.FAQActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.PrivacyActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SupportActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.WallateActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings rows, the profile and logout (helpers from HashRateCalculatorTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps a row (or button) and returns the intent the app then starts. */
    static Intent tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // Work queued by the click gets time to run before the started intent is read.
        AppDriver.idle(300);
        // getNextStartedActivity removes the intent it returns, so each started intent is read
        // only once. It is null if nothing was started, and callers that read from it directly
        // then fail with a NullPointerException.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void settingsRowsReachTheirScreensAndIntents() throws Exception {
        String email = "rows@example.com";
        // Tab 4 holds the settings rows tapped below; the profile test uses tab 3.
        Activity home = homeOnTab(email, 4);
        // The user id stored at login lets the balances below be credited to this same account.
        int id = PreferenceHelper.getIntPref(home, "userId");
        String[] coins = {"etn", "beam", "aion", "xvg", "rvn"}, amounts = {"1.5", "2.25", "3", "4.5", "0.75"};
        // Five posts pair coins[i] with amounts[i], e.g. coinname=etn with amount=1.5; the same
        // strings are looked for on the wallet screen later.
        for (int i = 0; i < 5; i++) post("balance", "userid=" + id + "&coinname=" + coins[i] + "&amount=" + amounts[i]);
        // Logging in again returns the account's JSON, which carries the referral code.
        String login = post("login", "email=" + email + "&password=secret1&deviceid=device-" + email);
        // The regex replaces the whole reply with its first group, the refercode value. The reply
        // must be on one line for .* to span it. If the key is missing, replaceAll leaves the
        // reply unchanged and the assertions below fail.
        String code = login.replaceAll(".*\"refercode\":\"([^\"]+)\".*", "$1");

        Activity invite = AppDriver.open(tap(home, R.id.llInviteFriends));
        // The invite screen shows the share message string, then one space, then the code.
        assertTrue(screen(invite).contains(invite.getString(R.string.message_share) + " " + code));
        // Tapping the invite button builds a share intent whose text holds the code between
        // asterisks.
        assertTrue(tap(invite, R.id.btnInviteFriend).getStringExtra(Intent.EXTRA_TEXT).contains("*" + code + "*"));
        assertTrue(AppDriver.open(tap(home, R.id.llFAQ)) instanceof FAQActivity);
        assertTrue(AppDriver.open(tap(home, R.id.llSupport)) instanceof SupportActivity);
        assertTrue(AppDriver.open(tap(home, R.id.llPrivacyPolicy)) instanceof PrivacyActivity);
        Activity wallet = AppDriver.open(tap(home, R.id.llWithdrawalWallet));
        // The wallet is given longer to load before its texts are read.
        AppDriver.idle(1000);
        assertTrue(wallet instanceof WallateActivity);
        List<String> shown = screen(wallet);
        // shown + "" puts the whole text list in the failure message. List.contains needs an exact
        // element, so each amount must appear as posted, e.g. "2.25" and not a reformatted value.
        for (String amount : amounts) assertTrue(shown + "", shown.contains(amount));

        // Rows that leave the app are checked only by the intent they build; nothing is opened.
        Intent telegram = tap(home, R.id.llTeligram);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/example", telegram.getDataString());
        Intent share = tap(home, R.id.llSharing);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text is a fixed prefix followed by the store link built from this package's
        // name.
        assertEquals("Coin Mining : https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = tap(home, R.id.llReview);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), rate.getDataString());
    }

    @Test
    public void profileShowsNamesAndEmail() throws Exception {
        Activity home = homeOnTab("profile@example.com", 3);
        // containsAll ignores order and extra texts; the third value is the email's part before
        // the at sign.
        assertTrue(screen(home).containsAll(List.of("Ada", "Miner", "profile", "profile@example.com")));
    }

    @Test
    public void logoutFreesDeviceClearsLoginAndOpensLogin() throws Exception {
        String email = "logout@example.com";
        Activity home = homeOnTab(email, 4);
        home.findViewById(R.id.btnLogout).performClick();
        AppDriver.idle(1000);
        // Only the class name of the started component is compared.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A fresh launch of the splash then lands on login, which shows the stored login was
        // cleared.
        assertTrue(AppDriver.settle(AppDriver.launch(SplashActivity.class)) instanceof LoginActivity);
        // A login from a different device id succeeds, so the server no longer ties the account to
        // the first device.
        assertTrue(post("login", "email=" + email + "&password=secret1&deviceid=other").contains("\"status\":true"));
    }
}
