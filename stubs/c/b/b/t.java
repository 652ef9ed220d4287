// Stand-in for Volley's VolleyError (shrunk name): carries the real error as its cause.
package c.b.b;

import com.android.volley.VolleyError;

public class t extends Exception {
    public t(VolleyError error) {
        super(error.toString(), error);
    }
}
