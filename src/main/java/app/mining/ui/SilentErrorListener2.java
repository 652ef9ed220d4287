package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SilentErrorListener2 implements Response.ErrorListener {
    public SilentErrorListener2(DashboardFragment fragment)
    {

    }
    @Override
    public void onErrorResponse(VolleyError t) {

    }
}
