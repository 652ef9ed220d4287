package app.mining.ui;

import app.ui.util.PreferenceHelper;
import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.w.i;

import java.util.HashMap;
import java.util.Map;

/**
 * BalanceRequest
 * --------------
 * Request that sends the logged-in user id, read from
 * {@link PreferenceHelper} through the {@link HashRateFragment}, as the
 * "id" parameter.
 */
public class BalanceRequest extends i {
    /**
     * Kept so the stored user id can be read each time the parameter map is built.
     */
    public final HashRateFragment fragment;

    public BalanceRequest(HashRateFragment fragment, int method, String url,
                          b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        // The id is read at call time, not at construction. The "" + prefix gives its decimal
        // text, e.g. 42 becomes "42". The key here is "id", not "userid".
        params.put("id", "" + PreferenceHelper.getIntPref(fragment.g(), "userId"));
        return params;
    }
}
