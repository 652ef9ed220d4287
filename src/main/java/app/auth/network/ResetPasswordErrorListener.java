/*
 * Volley error handler for the reset-password request that only dismisses the progress dialog. The
 * activity argument is ignored, so the user is shown no message.
 */
package app.auth.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class ResetPasswordErrorListener implements Response.ErrorListener
{
    public ResetPasswordErrorListener(LoginActivity a)
    {

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissProgress();
    }
}
