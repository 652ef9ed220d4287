/*
 * Checks, under Robolectric, that the app's layout resources agree with the view lookups written
 * in its Java sources, and that a login against a server that cannot be reached ends back on the
 * login screen. The first test inflates every layout listed by reflection on R.layout and scans
 * each source file for R.layout and R.id references. It then requires each looked-up id to be
 * found in one of the layouts that same file names. The second test points the app.server system
 * property at a closed port only for the login request and restores it afterwards.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Resources and requests to an unreachable host. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesAndRequestsTest {
    /** Every layout inflates; each id a source file looks up is in a layout that file names; coin icons load. */
    @Test
    public void layoutsHoldTheViewsTheCodeFinds() throws Exception {
        // A bare platform Activity is enough as a context for inflating and loading drawables;
        // setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, View> layouts = new HashMap<>();
        for (Field f : R.layout.class.getFields()) {
            // Each layout is inflated against a throwaway FrameLayout parent with attachToRoot
            // false, so the root's layout params resolve without the view being added anywhere. A
            // layout that fails to inflate throws and fails the test. The key is the field name,
            // the same name the regex below captures.
            layouts.put(f.getName(), LayoutInflater.from(activity).inflate(f.getInt(null), new FrameLayout(activity), false));
        }
        // Group 1 is the kind and group 2 the name, e.g. R.id.btnLogin gives "id" and "btnLogin";
        // R.drawable, R.string and other types do not match.
        Pattern ref = Pattern.compile("R\\.(layout|id)\\.(\\w+)");
        // The path is relative, so the test must run with the module directory as its working
        // directory; Files.walk also descends into nested packages.
        List<Path> sources = Files.walk(Paths.get("src/main/java")).filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        for (Path source : sources) {
            List<String> named = new ArrayList<>(), ids = new ArrayList<>();
            // The whole file is read and every match is sorted, layout names into named and ids
            // into ids, with duplicates kept.
            Matcher m = ref.matcher(Files.readString(source));
            while (m.find()) (m.group(1).equals("layout") ? named : ids).add(m.group(2));
            for (String id : ids) {
                // getField throws NoSuchFieldException for an id that R.id lacks, which fails the
                // test.
                int value = R.id.class.getField(id).getInt(null);
                // Layouts are tried in the order the file names them, and the first hit wins;
                // findViewById also matches the inflated root itself.
                View found = named.stream().map(l -> layouts.get(l).<View>findViewById(value)).filter(v -> v != null).findFirst().orElse(null);
                // Menu items (the tabs) and views of layouts the file does not name are left out.
                if (!named.isEmpty() && !id.startsWith("navigation")) assertNotNull(source + ": " + id, found);
                // An id whose whole name equals one of the three container names must, when found,
                // be a ViewGroup; an id that was not found is not checked here.
                if (found != null && id.matches("native_container|banner_contaner|frameContainer")) assertTrue(id, found instanceof ViewGroup);
            }
        }
        // Each of the five coin icons must load through the activity's context.
        for (int icon : new int[] {R.drawable.ic_etn, R.drawable.ic_beam, R.drawable.ic_aion, R.drawable.ic_xvg, R.drawable.ic_rvn}) {
            assertNotNull(activity.getDrawable(icon));
        }
    }

    /** With app.server at a closed port, LoginErrorListener closes the progress dialog and Login stays. */
    @Test
    public void loginToAnUnreachableServerEndsInItsErrorListener() throws Exception {
        // The server is started first, so the splash's own requests succeed and it routes to login
        // before app.server is changed.
        AppDriver.startServer("device-unreachable");
        Activity login = AppDriver.settle(AppDriver.launch(SplashActivity.class));
        // The test relies on the app reading app.server when each request is made, so only the
        // login request goes to the closed port.
        System.setProperty("app.server", AppDriver.closedServer());
        try {
            AppDriver.type(login, R.id.email, "nobody@example.com");
            AppDriver.type(login, R.id.password, "secret12");
            login.findViewById(R.id.btnLogin).performClick();
            // Right after the click the progress dialog is showing, because the failing request's
            // callback has not run yet.
            assertNotNull(AppDriver.dialog());
            // Once pending work has run, the same login activity is still in front, so no other
            // screen was started.
            assertSame(login, AppDriver.settle(login));
            assertNull(AppDriver.dialog());
        } finally {
            // This is done in finally so that later tests in the same JVM reach the running server
            // even when an assertion fails.
            System.setProperty("app.server", AppDriver.server.url());
        }
    }
}
