/*
 * Runs the account flows end to end from the splash screen against the stub server. It covers
 * registration with a mailed OTP, login, recovery when the account is tied to another device,
 * password reset, and refusals for empty, unknown or wrong input. Small helpers chain the screens:
 * register ends with the OTP dialog open, submitCode fills and submits it, forgot drives the
 * Forgot Password dialog, and logIn returns whatever activity is in front after the tap. Each test
 * uses a fresh email, so accounts from other tests never collide.
 */
package app;

import static app.AppDriver.dialog;
import static app.AppDriver.idle;
import static app.AppDriver.settle;
import static app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.ui.util.PreferenceHelper;

import backend.BackendServer;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, login, account recovery and password reset, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Before
    public void setUp() throws Exception {
        // Every test here shares one device id, so the recovery test must switch it explicitly
        // with setDevice.
        AppDriver.startServer("device-auth");
    }

    private static String newEmail() {
        // nanoTime makes each address unique within the run, so every test registers an account
        // the shared server has not seen.
        return "u" + System.nanoTime() + "@mail.test";
    }

    private static Activity start() throws Exception {
        // Returns whichever screen the splash settles on; the tests that need LoginActivity assert
        // it or rely on it.
        return settle(AppDriver.launch(SplashActivity.class));
    }

    /** From the start: Login -> register link -> form -> OTP dialog; returns the open RegisterActivity. */
    private static Activity register(String email) throws Exception {
        Activity login = start();
        login.findViewById(R.id.llRegister).performClick();
        Activity register = settle(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.fname, "Ada");
        type(register, R.id.lname, "Miner");
        type(register, R.id.username, email.substring(0, email.indexOf('@')));
        type(register, R.id.email, email);
        type(register, R.id.password, "pw1");
        register.findViewById(R.id.btnRegister).performClick();
        // Returns without checking the reply; callers go on to the OTP dialog, which submitCode
        // expects on top.
        idle(500);
        return register;
    }

    /** Types the code into the OTP dialog in front and submits it. */
    private static void submitCode(String code) throws Exception {
        Dialog otp = dialog();
        // The title check makes each call fail at once if the dialog in front is not the OTP
        // dialog.
        assertEquals("OTP has been sent to your email address. Please Check your email",
                ((TextView) otp.findViewById(R.id.tvTitle)).getText().toString());
        ((TextView) otp.findViewById(R.id.otp)).setText(code);
        otp.findViewById(R.id.btnSubmit).performClick();
        idle(500);
    }

    private static Activity logIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        login.findViewById(R.id.btnLogin).performClick();
        return settle(login);
    }

    /** Opens Forgot Password?, submits the email; returns the dialog in front afterwards. */
    private static Dialog forgot(Activity login, String email) throws Exception {
        login.findViewById(R.id.tvForgotPassword).performClick();
        // This is the Forgot Password dialog just opened; the method returns whatever is on top
        // after the reply, or null.
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.email)).setText(email);
        d.findViewById(R.id.btnSubmit).performClick();
        idle(500);
        return dialog();
    }

    @Test
    public void newUserRegistersVerifiesAndLogsIn() throws Exception {
        String email = newEmail();
        Activity register = register(email);
        submitCode(BackendServer.lastCode(email));
        Activity login = settle(register);
        assertTrue(login instanceof LoginActivity);
        Activity home = logIn(login, email, "pw1");
        assertTrue(home instanceof HomeActivity);
        // The names, username and email typed during registration come back from preferences after
        // login.
        assertEquals("Ada", PreferenceHelper.getStringPref(home, "firstName"));
        assertEquals("Miner", PreferenceHelper.getStringPref(home, "lastName"));
        assertEquals(email.substring(0, email.indexOf('@')), PreferenceHelper.getStringPref(home, "userName"));
        assertEquals(email, PreferenceHelper.getStringPref(home, "email"));
    }

    @Test
    public void secondDeviceRecoversTheAccountWithTheMailedCode() throws Exception {
        String email = newEmail();
        Activity first = AppDriver.signUpAndLogIn(email, "pw1");
        assertTrue(first instanceof HomeActivity);
        // The second device: its own (empty) storage and id.
        first.getSharedPreferences("Mobo Miner", Context.MODE_PRIVATE).edit().clear().commit();
        AppDriver.setDevice("other");
        Activity login = start();
        // On the new device id the login is refused: the screen stays LoginActivity and the
        // recovery dialog opens.
        assertTrue(logIn(login, email, "pw1") instanceof LoginActivity);
        Dialog recover = dialog();
        assertTrue(((TextView) recover.findViewById(R.id.tvTitle)).getText().toString()
                .startsWith("You are already login with other device."));
        ((TextView) recover.findViewById(R.id.email)).setText(email);
        recover.findViewById(R.id.btnSubmit).performClick();
        idle(500);
        submitCode(BackendServer.lastCode(email));
        assertEquals("Account recover Successfully, You can login now", ShadowToast.getTextOfLatestToast());
        // The email and password typed earlier are still in the fields, so a plain tap logs in.
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(settle(login) instanceof HomeActivity);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        String email = newEmail();
        Activity register = register(email);
        submitCode(BackendServer.lastCode(email));
        Activity login = settle(register);
        // The returned dialog is not needed here; the reset code is mailed and submitCode expects
        // the OTP dialog next.
        forgot(login, email);
        submitCode(BackendServer.lastCode(email));
        Dialog reset = dialog();
        ((TextView) reset.findViewById(R.id.password)).setText("pw2");
        reset.findViewById(R.id.btnSubmit).performClick();
        idle(500);
        assertEquals("Password reset Successfully now you can login with new password...",
                ShadowToast.getTextOfLatestToast());
        // The old password must now fail with the server's message, and the new one must reach
        // Home.
        assertTrue(logIn(login, email, "pw1") instanceof LoginActivity);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(login, email, "pw2") instanceof HomeActivity);
    }

    @Test
    public void forgotPasswordWithEmptyOrUnknownEmailIsRefused() throws Exception {
        Activity login = start();
        login.findViewById(R.id.tvForgotPassword).performClick();
        Dialog d = dialog();
        // Counting the shown dialogs proves that submitting opened nothing new, such as a progress
        // dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        d.findViewById(R.id.btnSubmit).performClick();
        idle(300);
        assertEquals("Enter Value First", ShadowToast.getTextOfLatestToast());
        // Sending would close this dialog and show the progress dialog first.
        assertTrue(d.isShowing());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // An unknown address closes the dialog and leaves nothing on top, unlike the empty case.
        assertNull(forgot(login, newEmail()));
        assertEquals("Email not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodesAreRefusedWithTheServersMessage() throws Exception {
        String email = newEmail();
        Activity register = register(email);
        String code = BackendServer.lastCode(email);
        // Picks a code that is certain to differ from the mailed one, whatever that code is.
        submitCode(code.equals("000000") ? "111111" : "000000");
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code starts no activity, so settling stays on RegisterActivity.
        assertTrue(settle(register) instanceof RegisterActivity);
        // Registering again mails a new code, and that one verifies.
        register.findViewById(R.id.btnRegister).performClick();
        idle(500);
        submitCode(BackendServer.lastCode(email));
        Activity login = settle(register);
        assertTrue(login instanceof LoginActivity);
        // A wrong reset code opens no reset dialog.
        assertNotNull(forgot(login, email));
        submitCode("x");
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        // After a refused reset code, no dialog is left on top.
        assertNull(dialog());
    }
}
