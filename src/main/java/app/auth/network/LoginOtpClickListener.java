/*
 * Click handler for the OTP dialog on the login screen. When the input is not empty it closes the
 * dialog, shows the shared progress dialog and queues a POST to the verify-OTP endpoint with the
 * email, the typed code and the code type. The reply goes to LoginOtpResponseListener, which gets
 * the same type and email, and errors go to LoginOtpErrorListener.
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

public class LoginOtpClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final EditText otpInput;
    public final Dialog dialog;
    public final String email;
    /**
     * The code type is passed both to the request as codetype and to the response listener, which
     * uses it to choose between a password reset and account recovery.
     */
    public final String type;

    public LoginOtpClickListener(
            LoginActivity activity,
            EditText otpInput,
            Dialog dialog,
            String email,
            String type
    ) {
        this.activity = activity;
        this.otpInput = otpInput;
        this.dialog = dialog;
        this.email = email;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected; input made only of spaces passes and is sent exactly
        // as typed.
        if (!otpInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            String otp = otpInput.getText().toString();
            activity.getResources().getString(R.string.please_wait);
            // The progress dialog shown here is dismissed by the response or error listener once
            // the request finishes.
            ProgressDialogHelper.showProgress(activity);
            // Send the entered OTP with its code type to the server
            Volley.newRequestQueue(activity).add(new LoginOtpRequest(
                    activity,
                    Request.Method.POST,
                    "https://backend.example/api/v1/verifyotp",
                    new LoginOtpResponseListener(activity, type, email),
                    new LoginOtpErrorListener(activity),
                    email,
                    otp,
                    type
            ));
        } else {
            // The dialog stays open in this case, so the user can type the code and tap again.
            Toast.makeText(activity, "Enter Otp First", Toast.LENGTH_SHORT).show();
        }
    }
}
