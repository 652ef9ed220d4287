/*
 * Closes the shared progress dialog when a Volley request from the hash calculator screen fails,
 * so the screen is not left blocked.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorDismissListener implements Response.ErrorListener {
    public ErrorDismissListener(HashCalculatorFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProgressDialogHelper.dismissProgress();
    }
}
