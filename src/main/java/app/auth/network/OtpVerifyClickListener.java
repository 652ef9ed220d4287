/*
 * Click handler for the OTP dialog on the registration screen. With a non-empty code it closes the
 * dialog, shows the shared progress dialog and queues a VerifyOtpRequest POST carrying the email
 * and the code. A success reply goes to RegisterOtpResponseListener and an error to
 * OtpVerifyErrorListener, and both dismiss the progress dialog.
 */
package app.auth.network;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import app.ui.util.ProgressDialogHelper;

public class OtpVerifyClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final EditText otpInput;
    public final Dialog dialog;
    /**
     * The email the code was sent to, given by whoever opened the dialog.
     */
    public final String email;

    public OtpVerifyClickListener(
            RegisterActivity activity,
            EditText otpInput,
            Dialog dialog,
            String email
    ) {
        this.activity = activity;
        this.otpInput = otpInput;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is refused; no other format check is made on the code before it is
        // sent.
        if (!otpInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            String otp = otpInput.getText().toString();
            activity.getResources().getString(R.string.please_wait);
            // A new request queue is created for each click.
            ProgressDialogHelper.showProgress(activity);
            // Send the entered OTP to the server to verify the new account
            Volley.newRequestQueue(activity).add(new VerifyOtpRequest(
                    activity,
                    Request.Method.POST,
                    "https://backend.example/api/v1/verifyotp",
                    new RegisterOtpResponseListener(activity),
                    new OtpVerifyErrorListener(activity),
                    email,
                    otp
            ));
        } else {
            // The dialog is left open so that the user can enter the code and try again.
            Toast.makeText(activity, "Enter Otp First", Toast.LENGTH_SHORT).show();
        }
    }
}
