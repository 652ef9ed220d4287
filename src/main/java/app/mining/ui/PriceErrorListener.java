/*
 * Receives price request errors and does nothing with them. The fragment argument is not kept.
 */
package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PriceErrorListener implements Response.ErrorListener {
    public PriceErrorListener(DashboardFragment fragment)
    {

    }
    @Override
    public void onErrorResponse(VolleyError t) {

    }
}
