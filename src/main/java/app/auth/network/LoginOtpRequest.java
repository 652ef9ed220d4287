package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Login-side OTP request. Unlike VerifyOtpRequest, the codetype comes from the caller, and the
 * token field is filled from activity.token.
 */
public class LoginOtpRequest extends StringRequest {

    public final LoginActivity activity;
    public final String email;
    public final String otp;
    public final String type;

    public LoginOtpRequest(

            LoginActivity activity,
            int method,
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener,
            String email,
            String otp,
            String type
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.otp = otp;
        this.type = type;
    }

    /**
     * The parameters are read when the map is built, so activity.token's value at that moment is the
     * one sent.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("otp", otp);
        params.put("codetype", type);
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        params.put("token", activity.token);
        return params;
    }
}
