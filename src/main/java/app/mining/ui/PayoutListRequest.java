/*
 * Builds the form body for a payout list call by overriding Volley's getParams, which Volley
 * consults when writing the body of POST or PUT requests. The single entry comes from the userId
 * preference, read through the host fragment's context.
 */
package app.mining.ui;

import app.ui.util.PreferenceHelper;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * PayoutListRequest
 * -----------------
 * Request that sends the logged-in user id as the "userid" parameter.
 */
public class PayoutListRequest extends StringRequest {
    /**
     * Used only inside getParams, to reach a Context for the preference read.
     */
    public final DashboardFragment host;

    public PayoutListRequest(DashboardFragment host, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The id is read at call time under the key "userid". The "" + prefix gives its decimal
        // text, e.g. 42 becomes "42".
        params.put("userid", "" + PreferenceHelper.getIntPref(host.getContext(), "userId"));
        return params;
    }
}
