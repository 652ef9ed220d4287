/*
 * Volley string request whose form parameters are the email given at construction and the device's
 * ANDROID_ID, read from the activity when Volley asks for the body.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the same two fields as AccountRecoveryRequest, the email and the device ID. Only the URL
 * given by the caller tells them apart.
 */
public class ForgetPasswordRequest extends StringRequest {

    public final LoginActivity activity;
    public final String email;

    public ForgetPasswordRequest(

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

    /**
     * Volley calls this to encode the body for methods that carry one, such as POST; the method
     * itself comes from the caller.
     */
    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so the device ID is read at send time, not at
        // construction.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        return params;
    }
}
