package app.mining.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.util.PreferenceHelper;

import c.b.b.p.a_2;
import c.b.b.p.b_2;
import c.b.b.w.i;

public class UserInfoRequest extends i {
    public final DashboardFragment fragment;

    public UserInfoRequest(DashboardFragment dashboardFragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment=dashboardFragment;
    }

    @Override
    public Map<String, String> j() {
        Map<String,String> params = new HashMap();
        params.put("id", "" + PreferenceHelper.getIntPref(this.fragment.g(), "userId"));
        return params;
    }
}
