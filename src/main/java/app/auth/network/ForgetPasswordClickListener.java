/*
 * Handles the submit tap on the forgot-password dialog. A non-empty email closes the dialog, shows
 * the progress indicator and posts the email to the forget-password endpoint with Volley.
 * ForgetPasswordResponseListener then opens the OTP dialog for that same email or toasts the
 * server message. ForgetPasswordErrorListener receives network failures. The progress indicator
 * shown here is dismissed by the response listener.
 */
package app.auth.network;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import app.ui.util.ProgressDialogHelper;

public class ForgetPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final EditText emailInput;
    public final Dialog dialog;

    public ForgetPasswordClickListener(LoginActivity a, EditText o, Dialog d1)
    {
        activity=a;
        emailInput=o;
        dialog=d1;
    }
    @Override
    public void onClick(View v) {
        // Only an exactly empty string is rejected; input made only of spaces passes, because the
        // text is not trimmed.
        if(!emailInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            String email = emailInput.getText().toString();
            activity.getResources().getString(R.string.please_wait);
            ProgressDialogHelper.showProgress(activity);
            // POST the forget-password request on the shared request queue
            Volley.newRequestQueue(activity).add(new ForgetPasswordRequest(activity, Request.Method.POST, "https://miner-api.example/api/v1/forgetpassword",
                    new ForgetPasswordResponseListener(activity, email), new ForgetPasswordErrorListener(activity), email));
        }
        else
        {
            Toast.makeText(activity,"Enter Value First",Toast.LENGTH_SHORT).show();
        }
    }
}
