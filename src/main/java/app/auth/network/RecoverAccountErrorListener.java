/*
 * Volley error callback for the account-recovery request; the LoginActivity argument is discarded
 * and every error just closes the shared progress dialog.
 */
package app.auth.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class RecoverAccountErrorListener implements Response.ErrorListener {

    public RecoverAccountErrorListener(LoginActivity activity) {
    }

    /**
     * Any network error only dismisses the progress dialog; the user sees no message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissProgress();
    }
}
