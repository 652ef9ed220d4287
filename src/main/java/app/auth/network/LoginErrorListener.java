/*
 * Volley error handler for the login request. It hides the shared progress dialog so that a failed
 * request does not leave the screen blocked.
 */
package app.auth.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class LoginErrorListener  implements Response.ErrorListener
{
    public LoginErrorListener(LoginActivity a)
    {

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissProgress();
    }
}
