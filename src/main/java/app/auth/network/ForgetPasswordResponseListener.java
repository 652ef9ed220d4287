/*
 * Parses the forget-password reply as a SimpleResponse. On success it hands the email captured at
 * click time to LoginActivity's OTP dialog in forgetpassword mode; otherwise it toasts the server
 * message.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class ForgetPasswordResponseListener implements Response.Listener<String>
{
    public final LoginActivity activity;
    public final String email;

    public ForgetPasswordResponseListener(LoginActivity a,String email){
        activity=a;
        this.email=email;
    }

    @Override
    public void onResponse(String response) {
        try {
            SimpleResponse res = new Gson().fromJson(response, SimpleResponse.class);
            if(res.status) {
               LoginActivity.showOtpDialog(activity,email,"forgetpassword");
            }
            else
            {
                Toast.makeText(activity, "" + res.message, Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed after either branch and again in the catch below. This means
            // a malformed body, or a null Gson result from an empty reply, still clears the
            // progress dialog.
            ProgressDialogHelper.dismissProgress();
        }catch (Exception e)
        {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
