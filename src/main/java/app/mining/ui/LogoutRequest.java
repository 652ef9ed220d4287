/*
 * Builds the logout POST request, whose form body carries the stored user id and the device's
 * Android ID. Both are read through the fragment's activity and context at the moment Volley asks
 * for the parameters.
 */
package app.mining.ui;

import android.provider.Settings;

import app.ui.util.PreferenceHelper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LogoutRequest extends StringRequest {

    public final SettingsFragment settingsFragment;

    public LogoutRequest(SettingsFragment settingsFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.settingsFragment=settingsFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap();
        // String concatenation turns the int preference into decimal text, e.g. 42 becomes "42".
        params.put("userid", "" + PreferenceHelper.getIntPref(this.settingsFragment.getActivity(), "userId"));
        params.put("deviceid", Settings.Secure.getString(this.settingsFragment.getContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID));
        return params;
    }
}
