/*
 * Volley string request for a password reset. Its form body carries the email and new password
 * fixed at construction, plus the device's ANDROID_ID.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordRequest extends StringRequest
{

    public final LoginActivity activity;
    public final String email,password;

    public ResetPasswordRequest(LoginActivity a,int method, String url,
                                Response.Listener<String> listener, Response.ErrorListener errorListener,String email,String password) {
        super(method, url, listener, errorListener);
        this.activity=a;
        this.email=email;
        this.password=password;
    }

    // request parameters
    @Override
    public Map<String, String> getParams() {
        // Unlike LoginRequest, this reads nothing from the activity's fields. The activity is used
        // only for its content resolver, which the ANDROID_ID lookup needs.
        Map<String, String> params = new HashMap<>();
        params.put("email",email);
        params.put("password",password);
        params.put("deviceid", Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        return params;
    }

}
