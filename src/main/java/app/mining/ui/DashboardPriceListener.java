/*
 * Handles a successful price response for DashboardFragment. Gson parses the body into an
 * ExchangeRateResponse stored as the fragment's coinPrices, which the coin click listeners divide
 * payouts by. The progress dialog is then dismissed.
 */
package app.mining.ui;

import com.google.gson.Gson;

import app.api.model.ExchangeRateResponse;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;

public class DashboardPriceListener implements Response.Listener<String> {
    public final DashboardFragment fragment;

    public DashboardPriceListener(DashboardFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onResponse(String response) {
        try {

            this.fragment.coinPrices = new Gson().fromJson(response, ExchangeRateResponse.class);
            ProgressDialogHelper.dismissProgress();




        }
        catch (Exception e)
        {
            // On a parse exception the trace is printed and coinPrices keeps its previous value,
            // but the progress dialog is still closed.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();

        }
    }
}
