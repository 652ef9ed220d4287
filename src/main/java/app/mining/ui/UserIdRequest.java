/*
 * Volley string request from the hash rate screen whose only form parameter, "id", is the user id
 * stored in preferences.
 */
package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class UserIdRequest extends StringRequest {
    public final HashRateFragment host;

    public UserIdRequest(HashRateFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.host = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        // The id is read through the fragment's activity each time the parameters are built, not
        // when the request is created.
        Map<String, String> params = new HashMap();
        params.put("id", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.getActivity(), "userId"))
                .toString());
        return params;
    }
}
