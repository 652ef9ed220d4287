package app.auth.network;

import android.provider.Settings;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Form request that submits the registration OTP. The code type is fixed to "verifyaccount",
 * unlike LoginOtpRequest, which takes it from the caller.
 */
public class VerifyOtpRequest extends c.b.b.w.i {

    public final RegisterActivity activity;
    public final String email;
    public final String otp;

    public VerifyOtpRequest(

            RegisterActivity activity,
            int method,
            String url,
            c.b.b.p.b_2 listener,
            c.b.b.p.a_2 errorListener,
            String email,
            String otp
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.otp = otp;
    }

    /**
     * A fresh map is built on each call, so the device ID and activity.token are read at that
     * moment, not when the request was created.
     */
    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("otp", otp);
        params.put("codetype", "verifyaccount");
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
