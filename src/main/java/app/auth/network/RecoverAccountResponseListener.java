/*
 * Volley success callback for the account-recovery request. It parses the reply as a
 * SimpleResponse and either opens the OTP dialog for the stored email or shows the server message,
 * closing the progress dialog in every case.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

/**
 * Handles the recovery reply. The email comes from the caller, not from the response.
 */
public class RecoverAccountResponseListener implements Response.Listener<String> {

    public final LoginActivity activity;
    public final String email;

    public RecoverAccountResponseListener(
            LoginActivity activity,
            String email
    ) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Malformed JSON makes Gson throw, and an empty reply parses to null so reading status
            // throws; both cases land in the catch below.
            SimpleResponse simpleResponse = new Gson().fromJson(
                    response,
                    SimpleResponse.class
            );

            if (simpleResponse.status) {
                // Code type "recoveraccount" is what LoginOtpResponseListener later checks to pick
                // its success branch.
                LoginActivity.showOtpDialog(activity, email, "recoveraccount");
            } else {
                // The "" + prefix turns a null message into the text "null" rather than throwing.
                Toast.makeText(activity, "" + simpleResponse.message, Toast.LENGTH_SHORT).show();
            }

            // Dismissed on both branches and in the catch, so a bad reply never leaves the
            // progress dialog up.
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
