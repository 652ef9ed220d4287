package app.mining.ui;

import app.ui.util.PreferenceHelper;
import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.w.i;

import java.util.HashMap;
import java.util.Map;

/**
 * UserIdRequest2
 * --------------
 * Request that sends the logged-in user id as the "userid" parameter.
 */
public class UserIdRequest2 extends i {
    public final DashboardFragment host;

    public UserIdRequest2(DashboardFragment host, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        // The id is read at call time under the key "userid". The "" + prefix gives its decimal
        // text, e.g. 42 becomes "42".
        params.put("userid", "" + PreferenceHelper.getIntPref(host.k(), "userId"));
        return params;
    }
}
