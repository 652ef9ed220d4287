package app.mining.ui;

import app.ui.util.PreferenceHelper;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * BalanceRequest
 * --------------
 * Request that sends the logged-in user id, read from
 * {@link PreferenceHelper} through the {@link HashRateFragment}, as the
 * "id" parameter.
 */
public class BalanceRequest extends StringRequest {
    /**
     * Kept so the stored user id can be read each time the parameter map is built.
     */
    public final HashRateFragment fragment;

    public BalanceRequest(HashRateFragment fragment, int method, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The id is read at call time, not at construction. The "" + prefix gives its decimal
        // text, e.g. 42 becomes "42". The key here is "id", not "userid".
        params.put("id", "" + PreferenceHelper.getIntPref(fragment.getActivity(), "userId"));
        return params;
    }
}
