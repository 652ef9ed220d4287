package app.auth.network;

import android.provider.Settings;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the same two fields as AccountRecoveryRequest, the email and the device ID. Only the URL
 * given by the caller tells them apart.
 */
public class ResendOtpRequest extends c.b.b.w.i {

    public final LoginActivity activity;
    public final String email;

    public ResendOtpRequest(

            LoginActivity activity,
            int method,
            String url,
            c.b.b.p.b_2 listener,
            c.b.b.p.a_2 errorListener,
            String email
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
    }

    @Override
    public Map<String, String> j() {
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
