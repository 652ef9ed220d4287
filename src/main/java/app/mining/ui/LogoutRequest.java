package app.mining.ui;

import android.provider.Settings;

import app.ui.util.PreferenceHelper;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.w.i;

import java.util.HashMap;
import java.util.Map;

public class LogoutRequest extends i {

    public final SettingsFragment settingsFragment;

    public LogoutRequest(SettingsFragment settingsFragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.settingsFragment=settingsFragment;
    }

    @Override
    public Map<String, String> j() {
        Map<String,String> params = new HashMap();
        params.put("userid", "" + PreferenceHelper.getIntPref(this.settingsFragment.g(), "userId"));
        params.put("deviceid", Settings.Secure.getString(this.settingsFragment.k().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID));
        return params;
    }
}
