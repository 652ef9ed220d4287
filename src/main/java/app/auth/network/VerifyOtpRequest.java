/*
 * Registration-side OTP check request. It stores the email and code at construction. When Volley
 * builds the body, it adds a fixed code type, the device's Android ID and the token held by the
 * RegisterActivity.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class VerifyOtpRequest extends StringRequest {

    public final RegisterActivity activity;
    public final String email;
    public final String otp;

    public VerifyOtpRequest(

            RegisterActivity activity,
            int method,
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener,
            String email,
            String otp
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.otp = otp;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("otp", otp);
        // Hard-coded to "verifyaccount", the type RegisterRequest sends when the code is first
        // requested.
        params.put("codetype", "verifyaccount");
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        // Read from the activity when the body is built, so a token set after construction but
        // before sending is the one included.
        params.put("token", activity.token);
        return params;
    }
}
