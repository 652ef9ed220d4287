/*
 * Handles the server's reply to a login-side OTP check. Gson parses the JSON into SimpleResponse.
 * On success the stored type picks the next step, and on a failure status the server's message is
 * shown. The progress dialog is dismissed on every path, parse errors included.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class LoginOtpResponseListener implements Response.Listener<String> {

    public final LoginActivity activity;
    public final String type;
    public final String email;

    public LoginOtpResponseListener(
            LoginActivity activity,
            String type,
            String email
    ) {
        this.activity = activity;
        this.type = type;
        this.email = email;
    }

    @Override
    public void onResponse(String response) {
        try {
            SimpleResponse simpleResponse = new Gson().fromJson(
                    response,
                    SimpleResponse.class
            );

            if (simpleResponse.status) {
                // Any type other than "recoveraccount" opens the reset-password dialog for the
                // same email; "recoveraccount" itself only shows a toast saying the user can log
                // in.
                if (!type.equals("recoveraccount")) {
                    LoginActivity.showResetPasswordDialog(activity, email);
                } else {
                    Toast.makeText(activity, "Account recover Successfully, You can login now", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of throwing.
                Toast.makeText(activity, "" + simpleResponse.message, Toast.LENGTH_SHORT).show();
            }

            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            // A malformed body lands here, as does an empty one, for which Gson returns null and
            // the status read throws; the dialog is still dismissed.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
