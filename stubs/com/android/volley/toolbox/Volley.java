// Stand-in for Volley's Volley (the real class is left out of the build): newRequestQueue keeps one real queue per
// application, on a HurlStack that sends every request to the app.server setting's scheme, host and port when it is set.
package com.android.volley.toolbox;

import android.content.Context;
import com.android.volley.RequestQueue;
import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

public class Volley {
    private static final Map<Context, RequestQueue> queues = new WeakHashMap<>();

    public static synchronized RequestQueue newRequestQueue(Context context) {
        Context app = context.getApplicationContext();
        RequestQueue queue = queues.get(app);
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack(Volley::rewrite)));
            queue.start();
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
