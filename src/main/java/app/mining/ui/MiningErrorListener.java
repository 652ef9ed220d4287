/*
 * Handles a failed mining request from the dashboard by only dismissing the shared progress
 * dialog; the constructor ignores the fragment it is given.
 */
package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MiningErrorListener implements Response.ErrorListener {


    public MiningErrorListener(DashboardFragment dashboardFragment)
    {

    }

    /**
     *Handle Error If Any
     */
    @Override
    public void onErrorResponse(VolleyError e) {
        ProgressDialogHelper.dismissProgress();
    }
}
