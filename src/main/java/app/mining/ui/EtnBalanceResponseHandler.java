package app.mining.ui;

import android.view.View;

import app.api.model.AppSettingsResponse;
import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.google.gson.Gson;

/**
 * EtnBalanceResponseHandler
 * -------------------------
 * Response callback that parses the user's hash rates, shows the ETN rate,
 * calls the ETN restore routine if it has not run yet and makes only the
 * ETN button visible. The progress dialog is dismissed in every case.
 */
public class EtnBalanceResponseHandler implements Response.Listener<String> {
    public final HashRateFragment fragment;

    public EtnBalanceResponseHandler(HashRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Replaces the host's rates. A null response or missing data throws into the catch,
            // which still dismisses the dialog.
            fragment.userBalance = new Gson().fromJson(response, AppSettingsResponse.class);
            fragment.unitText.setText("Your current " + fragment.userBalance.data.etnHash +" h/s for ETN");
            // The restore routine runs only while its flag is false. Nothing here sets the flag.
            if (!fragment.etnTimerRestored) fragment.restoreEtnTimer();

            // Same button state as the "etn_hash" branch of HashRateResponseHandler: only the
            // first button is visible.
            fragment.etnGenerateButton.setVisibility(View.VISIBLE);
            fragment.beamGenerateButton.setVisibility(View.GONE);
            fragment.aionGenerateButton.setVisibility(View.GONE);
            fragment.xvgGenerateButton.setVisibility(View.GONE);
            fragment.rvnGenerateButton.setVisibility(View.GONE);
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
