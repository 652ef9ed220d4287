/*
 * Test harness shared by the Robolectric tests. It starts the stub backend once, points the
 * app.server property at it, sets the device's ANDROID_ID, launches activities and follows the
 * intents they start. It also runs the main looper until pending work and counted requests are
 * done. startServer must come first in each test, since it resets the counter idle waits on;
 * settle builds on idle, and signUpAndLogIn chains launch, settle, type and the OTP dialog.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Plays the host for the start and the tests: the stub server, the device, and the activities the app starts. */
public class AppDriver {
    /**
     * Kept across calls: startServer reuses it once it is set, and tests read its url.
     */
    public static BackendServer server;
    /** Requests the app queued whose replies have not been delivered yet. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    /** Starts the stub server once, points app.server at it and gives the device an id. */
    public static BackendServer startServer(String deviceId) throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("app.server", server.url());
        setDevice(deviceId);
        // Reset so that requests left over from an earlier test cannot keep idle waiting.
        inFlight.set(0);
        // Counts queued minus finished requests, the number idle waits on.
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.decrementAndGet();
        });
        return server;
    }

    /** A loopback address nothing listens on: requests sent there fail as they do offline. */
    public static String closedServer() throws IOException {
        // Binds a free loopback port and closes the socket when the try ends, so the returned
        // address names a port with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    public static void setDevice(String deviceId) {
        // Robolectric keeps Settings.Secure in memory, so later reads of ANDROID_ID in this test
        // return this id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Runs the main looper for the given time, and longer while requests are still on their way (up to 30 s). */
    public static void idle(long millis) throws InterruptedException {
        long start = System.currentTimeMillis();
        // Runs at least once. Sleeping 20 ms of real time lets background threads deliver replies
        // that the next idle() then runs. With one request finishing after 300 ms, idle(40) keeps
        // looping for about 300 ms.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < start + millis
                || inFlight.get() > 0 && System.currentTimeMillis() < start + 30000);
        // A last pass runs whatever a reply posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run; whenever the activity in front starts another, the host opens it. Returns the one in front. */
    public static Activity settle(Activity front) throws InterruptedException {
        // The app counts as settled after 25 quiet rounds of at least 40 ms each, about a second
        // with no new activity started; any start resets the count.
        for (int quiet = 0; quiet < 25; quiet++) {
            idle(40);
            // getNextStartedActivity removes the intent it returns, so each start is opened once;
            // only the front activity's starts are followed.
            Intent next = shadowOf(front).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are skipped rather than opened.
            if (next != null && next.getComponent() != null) {
                front = open(next);
                quiet = 0;
            }
        }
        return front;
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user's way in from the start: register, enter the mailed code, log in. Returns HomeActivity. */
    public static Activity signUpAndLogIn(String email, String password) throws Exception {
        Activity login = settle(launch(SplashActivity.class));
        login.findViewById(R.id.llRegister).performClick();
        Activity register = settle(login);
        type(register, R.id.fname, "Ada");
        type(register, R.id.lname, "Miner");
        // The username is the part of the email before '@'; an email without '@' makes substring
        // throw.
        type(register, R.id.username, email.substring(0, email.indexOf('@')));
        type(register, R.id.email, email);
        type(register, R.id.password, password);
        register.findViewById(R.id.btnRegister).performClick();
        // Gives the registration request time to return and the OTP dialog time to show.
        idle(500);
        Dialog otp = dialog();
        ((TextView) otp.findViewById(R.id.otp)).setText(BackendServer.lastCode(email));
        otp.findViewById(R.id.btnSubmit).performClick();
        login = settle(register);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        login.findViewById(R.id.btnLogin).performClick();
        return settle(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The dialog on top, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked: if it has closed, null comes back even when an older
        // one is still showing.
        return d != null && d.isShowing() ? d : null;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first, parent before children in child order, so the list order follows the layout
        // and tests may compare whole lists.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
