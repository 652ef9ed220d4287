/*
 * Volley string request that carries the coin payout. It holds the dashboard fragment for context
 * plus the currency and amount strings, and builds the form body from them and the stored user id
 * when Volley asks.
 */
package app.mining.ui;

import app.ui.util.PreferenceHelper;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * BalanceCreditRequest
 * --------------------
 * Request that sends the logged-in user id, the coin currency and the
 * amount as parameters.
 */
public class BalanceCreditRequest extends StringRequest {
    public final DashboardFragment host;
    public final String currency;
    public final String amount;

    public BalanceCreditRequest(DashboardFragment host, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String currency, String amount) {
        super(method, url, listener, errorListener);
        this.host = host;
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so the user id is read when the body is built, not when
        // the request is made.
        Map<String, String> params = new HashMap<>();
        // The key is "userid", and the value is read from preferences at call time, e.g. 42
        // becomes "42".
        params.put("userid", "" + PreferenceHelper.getIntPref(host.getContext(), "userId"));
        // Currency and amount are sent exactly as passed in. HashMap keeps null values unchanged.
        params.put("currency", currency);
        params.put("amount", amount);
        return params;
    }
}
