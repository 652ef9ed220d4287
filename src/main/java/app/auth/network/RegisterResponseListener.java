/*
 * Handles the server's reply to a registration request. Gson parses the JSON into ProfileResponse.
 * A true status opens the OTP dialog and a false one shows the server's message. The progress
 * dialog is dismissed whether parsing succeeds or fails.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

import app.api.model.ProfileResponse;
import app.ui.util.ProgressDialogHelper;

public class RegisterResponseListener implements Response.Listener<String> {

    public final RegisterActivity activity;

    public RegisterResponseListener(
            RegisterActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            ProfileResponse profileResponse = new Gson().fromJson(
                    response,
                    ProfileResponse.class
            );

            if (profileResponse.status) {
                // The email passed to the OTP dialog comes from the response data, not from the
                // form field.
                RegisterActivity.showOtpDialog(activity, profileResponse.data.email);
            } else {
                Toast.makeText(activity, "" + profileResponse.message, Toast.LENGTH_SHORT).show();
            }

            // This line is reached after either branch, so the dialog closes whether or not the
            // OTP dialog opened.
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
