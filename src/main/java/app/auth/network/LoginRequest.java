/*
 * Volley string request for login. It builds its form body from LoginActivity's current email and
 * password fields, the device's ANDROID_ID and the activity's messaging token.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends StringRequest
{

    public final LoginActivity activity;

    public LoginRequest(LoginActivity a,int method, String url,
                        Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity=a;
    }

    // request parameters
    @Override
    public Map<String, String> getParams() {
        // Values are read when Volley asks for the params, not when the request is constructed, so
        // the body reflects the fields as they are at send time.
        Map<String, String> params = new HashMap<>();
        params.put("email",activity.emailField.getText().toString());
        params.put("password",activity.passwordField.getText().toString());
        params.put("deviceid", Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        // activity.token is set by LoginFcmTokenListener. It is still unset if that task has not succeeded
        // yet.
        params.put("token",activity.token);
        return params;
    }

}
