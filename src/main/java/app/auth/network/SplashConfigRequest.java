package app.auth.network;

import android.provider.Settings;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Config request sent at launch. "appid" is the fixed string "4", sent with the device ID and the
 * running package name.
 */
public class SplashConfigRequest extends c.b.b.w.i {

    public final SplashActivity activity;

    public SplashConfigRequest(

            SplashActivity activity,
            int method,
            String url,
            c.b.b.p.b_2 listener,
            c.b.b.p.a_2 errorListener
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "4");
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        params.put("packagename", activity.getPackageName());
        return params;
    }
}
