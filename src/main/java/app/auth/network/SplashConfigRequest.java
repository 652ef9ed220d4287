/*
 * Builds the splash-screen config request. When Volley builds the body, it sends a fixed app id,
 * the device's Android ID and the running app's package name. The caller supplies the method, the
 * URL and the listeners.
 */
package app.auth.network;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashConfigRequest extends StringRequest {

    public final SplashActivity activity;

    public SplashConfigRequest(

            SplashActivity activity,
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
        // A fixed literal sent with every config request.
        params.put("appid", "4");
        params.put("deviceid",
                Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
        );
        // Read from the running app at build time rather than hard-coded.
        params.put("packagename", activity.getPackageName());
        return params;
    }
}
