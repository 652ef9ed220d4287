/*
 * Volley string request from the dashboard that posts the stored user id, a hash name and an
 * integer hash value as form parameters.
 */
package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class HashRequest extends StringRequest {
    public final DashboardFragment host;
    public final String hashName;
    public final Integer hash;

    public HashRequest(DashboardFragment fragment, int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener, String hashName, Integer hash) {
        super(method, url, listener, errorListener);
        this.host = fragment;
        this.hashName = hashName;
        this.hash = hash;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap();
        // The user id is read from preferences each time the parameters are built, through the
        // fragment's context.
        map.put("userid", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.getContext(), "userId")).toString());
        map.put("hashname", hashName);
        // Concatenation turns the Integer into decimal text, for example 25 becomes "25", and a
        // null hash becomes the text "null" instead of throwing.
        map.put("hash", "" + hash);
        return map;
    }
}
