package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * LoaderDismissErrorListener
 * --------------------------
 * Error callback for {@link HashRateFragment} requests. On any error it
 * dismisses the progress dialog via {@link ProgressDialogHelper}.
 */
public class LoaderDismissErrorListener implements Response.ErrorListener {
    /**
     * The fragment argument is not stored.
     */
    public LoaderDismissErrorListener(HashRateFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error details are ignored; only the dialog is closed.
        ProgressDialogHelper.dismissProgress();
    }
}
