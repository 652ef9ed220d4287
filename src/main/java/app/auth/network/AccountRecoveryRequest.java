/*
 * Builds a Volley string request whose parameters are an email address and the device's Android
 * ID. Volley calls getParams when it encodes the body of a POST or PUT request. The caller picks
 * the method and the URL and supplies the success and error listeners.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class AccountRecoveryRequest extends StringRequest {

    /**
     * Kept so that getParams can reach the content resolver when Volley builds the body, not when
     * the request is constructed.
     */
    public final LoginActivity activity;
    public final String email;

    public AccountRecoveryRequest(

            LoginActivity activity,
            int method,
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener,
            String email
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // The Android ID is looked up again on each call to getParams rather than cached in a
        // field.
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        return params;
    }
}
