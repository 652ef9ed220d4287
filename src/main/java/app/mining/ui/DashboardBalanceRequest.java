/*
 * A Volley string request for the dashboard. Its form parameters hold the stored user id under the
 * key "id", read from preferences through the fragment's activity each time Volley asks for
 * params.
 */
package app.mining.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.util.PreferenceHelper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class DashboardBalanceRequest extends StringRequest
{
    public final DashboardFragment fragment;

    public DashboardBalanceRequest(DashboardFragment dashboardFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = dashboardFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap();
        // The id is read at call time, so a changed userId preference is picked up. The "" + gives
        // its decimal text, e.g. 7 becomes "7".
        params.put("id", "" + PreferenceHelper.getIntPref(this.fragment.getActivity(), "userId"));
        return params;
    }
}
