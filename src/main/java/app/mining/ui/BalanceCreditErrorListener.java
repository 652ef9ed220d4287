/*
 * Volley error callback for the dashboard's balance-credit request. It keeps no reference to the
 * fragment and ends the request's progress dialog whichever error occurred.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * BalanceCreditErrorListener
 * --------------------------
 * Error callback for {@link DashboardFragment} requests. On any error it
 * dismisses the progress dialog.
 */
public class BalanceCreditErrorListener implements Response.ErrorListener {
    /**
     * The fragment argument is not stored.
     */
    public BalanceCreditErrorListener(DashboardFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error details are ignored; only the dialog is closed.
        ProgressDialogHelper.dismissProgress();
    }
}
