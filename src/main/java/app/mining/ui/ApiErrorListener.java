/*
 * Handles a failed Volley request from the dashboard by closing the shared progress dialog and
 * logging the error under the "apierror" tag.
 */
package app.mining.ui;

import android.util.Log;

import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ApiErrorListener implements Response.ErrorListener {
    public ApiErrorListener(DashboardFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProgressDialogHelper.dismissProgress();
        Log.e("apierror", "" + volleyError.toString());
    }
}
