/*
 * Handles a failed logout request for the settings screen by only dismissing the shared progress
 * dialog; the constructor's fragment argument is not kept.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LogoutErrorListener implements Response.ErrorListener {

    public LogoutErrorListener(SettingsFragment settingsFragment)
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
