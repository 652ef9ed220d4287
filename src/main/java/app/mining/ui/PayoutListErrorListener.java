/*
 * Ends the loading state of a failed dashboard request. Any VolleyError, whatever its cause, leads
 * to the same static dismissProgress call, so the progress dialog shown before the request is
 * closed on failure as well.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * PayoutListErrorListener
 * -----------------------
 * Error callback for {@link DashboardFragment} requests. On any error it
 * dismisses the progress dialog.
 */
public class PayoutListErrorListener implements Response.ErrorListener {
    /**
     * The fragment argument is not stored.
     */
    public PayoutListErrorListener(DashboardFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error details are ignored; only the dialog is closed.
        ProgressDialogHelper.dismissProgress();
    }
}
