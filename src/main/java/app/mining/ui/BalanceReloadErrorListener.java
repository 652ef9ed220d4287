/*
 * Volley error callback for the balance reload; the fragment argument is ignored and any error
 * just closes the progress dialog left open by the credit step.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BalanceReloadErrorListener implements Response.ErrorListener {

    public BalanceReloadErrorListener(DashboardFragment dashboardFragment)
    {

    }

    /**
     * Called To Handle Error Response
     */
    @Override
    public void onErrorResponse(VolleyError e) {
        ProgressDialogHelper.dismissProgress();
    }
}
