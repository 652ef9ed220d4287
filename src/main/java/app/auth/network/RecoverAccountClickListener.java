/*
 * Handles the submit tap on the account-recovery dialog. A non-empty email closes the dialog,
 * shows the progress indicator and posts the email to the recover-account endpoint with Volley.
 * RecoverAccountResponseListener and RecoverAccountErrorListener receive the outcome, and the
 * response listener is also given the email.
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

public class RecoverAccountClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final EditText emailInput;
    public final Dialog dialog;

    public RecoverAccountClickListener(LoginActivity a, EditText o, Dialog d1)
    {
        activity=a;
        emailInput=o;
        dialog=d1;
    }
    @Override
    public void onClick(View v) {
        // Only an exactly empty string shows the toast; spaces count as input because nothing is
        // trimmed.
        if(!emailInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            // Dismissing a Dialog does not clear its EditText, so the text read here is the same
            // text that was checked above.
            String email = emailInput.getText().toString();
            activity.getResources().getString(R.string.please_wait);
            ProgressDialogHelper.showProgress(activity);
            // POST the recovery request on the shared request queue
            Volley.newRequestQueue(activity).add(new AccountRecoveryRequest(activity, Request.Method.POST, "https://miner-api.example/api/v1/recoveraccount",
                    new RecoverAccountResponseListener(activity, email), new RecoverAccountErrorListener(activity), email));
        }
        else
        {
            Toast.makeText(activity,"Enter Value First",Toast.LENGTH_SHORT).show();
        }
    }
}
