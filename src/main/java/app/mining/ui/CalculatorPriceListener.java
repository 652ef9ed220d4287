/*
 * Handles a successful price response for HashCalculatorFragment. The JSON body is parsed with
 * Gson into an ExchangeRateResponse and stored on the fragment. The shared progress dialog is
 * closed whether parsing succeeds or throws.
 */
package app.mining.ui;

import com.android.volley.Response;
import com.google.gson.Gson;

import app.api.model.ExchangeRateResponse;
import app.ui.util.ProgressDialogHelper;

public class CalculatorPriceListener implements Response.Listener<String> {
    public final HashCalculatorFragment host;

    public CalculatorPriceListener(HashCalculatorFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            host.coinPrices = new Gson().fromJson(response, ExchangeRateResponse.class);
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
