/*
 * Registration request whose fields are read from the RegisterActivity input views when Volley
 * builds the body, not when the request is constructed, so the text at send time is what goes out.
 * The request also adds a fixed code type, the Android ID, the activity's token and a device type.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends StringRequest {

    public final RegisterActivity activity;

    public RegisterRequest(
            RegisterActivity activity,
            int method,
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Names, username, email and password are sent as typed, with no trimming or checks at
        // this point.
        params.put("firstname", activity.firstNameField.getText().toString());
        params.put("lastname", activity.lastNameField.getText().toString());
        params.put("username", activity.usernameField.getText().toString());
        params.put("email", activity.emailField.getText().toString());
        params.put("password", activity.passwordField.getText().toString());
        // Fixed to "verifyaccount", the same code type that VerifyOtpRequest sends when the code
        // is checked later.
        params.put("codetype", "verifyaccount");
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        // The token is read from the activity when the body is built, not when the request is
        // constructed.
        params.put("token", activity.token);
        params.put("devicetype", "android");
        // The referral field is always present in the body, with an empty value.
        params.put("refferalcode", "");
        return params;
    }
}
