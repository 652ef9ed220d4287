/*
 * Handles the server's reply to the registration OTP check. Gson parses the JSON into
 * SimpleResponse. A true status leads to an interstitial ad followed by LoginActivity, and a false
 * one shows the server's message in a toast. The progress dialog is dismissed on every path.
 */
package app.auth.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

import app.ads.interstitial.InterstitialLauncher;
import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class RegisterOtpResponseListener implements Response.Listener<String> {

    public final RegisterActivity activity;

    public RegisterOtpResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            SimpleResponse simpleResponse = new Gson().fromJson(
                    response,
                    SimpleResponse.class
            );

            if (simpleResponse.status) {
                // The ad helper gets a callback that wraps this listener, and the progress dialog
                // below is dismissed as soon as this call returns.
                new InterstitialLauncher().showAdThenStart(activity, LoginActivity.class, new NoopRegisterNavigationCallback(this));
            } else {
                // A null message is shown as "null" because of the empty-string concatenation.
                Toast.makeText(activity, "" + simpleResponse.message, Toast.LENGTH_SHORT).show();
            }

            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            // A parse failure, or a null result for an empty body, is caught here so the dialog
            // still closes.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
