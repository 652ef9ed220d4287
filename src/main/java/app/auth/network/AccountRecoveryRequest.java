package app.auth.network;

import android.provider.Settings;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Account recovery request. It sends only the email and the device's ANDROID_ID, with no token or
 * code type.
 */
public class AccountRecoveryRequest extends c.b.b.w.i {

    public final LoginActivity activity;
    public final String email;

    public AccountRecoveryRequest(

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

    /**
     * A fresh map is built on each call, so the device ID is read when the parameters are
     * requested.
     */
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
