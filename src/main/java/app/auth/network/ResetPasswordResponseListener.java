/*
 * Parses the reset-password reply as a SimpleResponse and toasts either a fixed success message or
 * the server's message. It then dismisses the progress dialog.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class ResetPasswordResponseListener implements Response.Listener<String>
{
    public final LoginActivity activity;
    public ResetPasswordResponseListener(LoginActivity a)
    {
        activity=a;
    }

    @Override
    public void onResponse(String response) {
        try {
            SimpleResponse res = new Gson().fromJson(response, SimpleResponse.class);
            if(res.status) {
                Toast.makeText(activity, "Password reset Successfully now you can login with new password...", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The concatenation turns a null message into the visible text "null" instead of
                // throwing.
                Toast.makeText(activity, "" + res.message, Toast.LENGTH_SHORT).show();
            }
            ProgressDialogHelper.dismissProgress();
        }catch (Exception e)
        {
            // Reached for a malformed body, or when Gson returns null for an empty reply and
            // reading status throws.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
