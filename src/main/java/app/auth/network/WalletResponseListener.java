/*
 * Fills the wallet screen's balance labels from the server's reply. Gson parses the JSON into
 * AppSettingsResponse. The five balance views on the activity are updated only when the status is
 * true, and the progress dialog is dismissed in every case.
 */
package app.auth.network;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.WallateActivity;

import app.api.model.AppSettingsResponse;
import app.ui.util.ProgressDialogHelper;

public class WalletResponseListener implements Response.Listener<String> {

    public final WallateActivity activity;

    public WalletResponseListener(WallateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            AppSettingsResponse appsettings = new Gson().fromJson(
                    response,
                    AppSettingsResponse.class
            );

            if (appsettings.status) {
                // Each balance is turned into text by concatenation, so a null value shows as
                // "null".
                activity.etnBalanceText.setText("" + appsettings.data.etnBalance);
                activity.beamBalanceText.setText("" + appsettings.data.beamBalance);
                activity.aionBalanceText.setText("" + appsettings.data.aionBalance);
                activity.xvgBalanceText.setText("" + appsettings.data.xvgBalance);
                activity.rvnBalanceText.setText("" + appsettings.data.rvnBalance);
            }

            // On a false status the labels keep whatever they showed before.
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            // A parse failure, or a missing data object, is caught here and the dialog is still
            // closed.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
