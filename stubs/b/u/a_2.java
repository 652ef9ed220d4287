// Stand-in for the shrunk holder of Volley.newRequestQueue: one real queue per application, on a HurlStack
// that sends every request to the app.server setting's scheme, host and port when it is set.
package b.u;

import android.content.Context;
import c.b.b.o;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

public class a_2 {
    private static final Map<Context, o> queues = new WeakHashMap<>();

    public static synchronized o p(Context context) {
        Context app = context.getApplicationContext();
        o queue = queues.get(app);
        if (queue == null) {
            queue = new o(Volley.newRequestQueue(app, new HurlStack(a_2::rewrite)));
            queues.put(app, queue);
        }
        return queue;
    }

    // Keeps the path and query; replaces scheme, host and port by app.server when it is set.
    static String rewrite(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return url;
        server = server.replaceAll("/+$", "");
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(server));
    }
}
