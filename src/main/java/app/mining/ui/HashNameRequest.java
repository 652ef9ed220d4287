/*
 * Volley string request from the hash rate screen that sends the stored user id, a hash name and a
 * hash value as form parameters.
 */
package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class HashNameRequest extends StringRequest {
    public final HashRateFragment host;
    public final String hashName;
    public final String hash;

    public HashNameRequest(HashRateFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String hashName, String hash) {
        super(method, url, listener, errorListener);
        this.host = fragment;
        this.hashName = hashName;
        this.hash = hash;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is rebuilt on every call, so the user id is read from preferences when Volley
        // builds the body, not when the request is constructed; the int preference becomes text
        // through TextBuilder.
        Map<String, String> params = new HashMap();
        params.put("userid", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.getContext(), "userId"))
                .toString());
        params.put("hashname", hashName);
        params.put("hash", hash);
        return params;
    }
}
