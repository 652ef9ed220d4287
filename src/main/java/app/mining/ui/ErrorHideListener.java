/*
 * Closes the shared progress dialog when a Volley request from the hash rate screen fails; the
 * error itself is discarded.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorHideListener implements Response.ErrorListener {
    public ErrorHideListener(HashRateFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProgressDialogHelper.dismissProgress();
    }
}
