/*
 * Handles the submit tap on the reset-password dialog. A non-empty password closes the dialog,
 * shows the progress indicator and posts the stored email plus the typed password to the
 * reset-password endpoint with Volley. ResetPasswordResponseListener reports the outcome by toast,
 * and ResetPasswordErrorListener only clears the progress indicator. Neither path reopens the
 * dialog.
 */
package app.auth.network;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.util.ProgressDialogHelper;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Click handler for the reset-password dialog. It sends the email given at construction together
 * with the typed password as a reset request.
 */
public class ResetPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final EditText passwordInput;
    public final Dialog dialog;
    public final String email;

    public ResetPasswordClickListener(LoginActivity a,EditText passwordField,Dialog d1,String emailAddress)
    {
        activity=a;
        passwordInput=passwordField;
        dialog=d1;
        email=emailAddress;
    }
    @Override
    public void onClick(View v) {
        // Only the password field is checked. The email was fixed at construction and is sent
        // without any check, even when it is empty.
        if(!passwordInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            String password = passwordInput.getText().toString();
            activity.getResources().getString(R.string.please_wait);
            ProgressDialogHelper.showProgress(activity);
            // POST the reset request on the shared request queue
            Volley.newRequestQueue(activity).add(new ResetPasswordRequest(activity, Request.Method.POST, "https://miner-api.example/api/v1/resetpassword",
                    new ResetPasswordResponseListener(activity), new ResetPasswordErrorListener(activity), email, password));
        }
        else
        {
            Toast.makeText(activity,"Enter Otp First",Toast.LENGTH_SHORT).show();
        }
    }
}
