package app.mining.ui;

import com.google.gson.Gson;

import app.api.model.ExchangeRateResponse;
import app.ui.util.ProgressDialogHelper;

public class BalanceResponseListener implements c.b.b.p.b_2 {
    public final HashCalculatorFragment host;

    public BalanceResponseListener(HashCalculatorFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void a(Object o) {
        String o2 = (String) o;
        try {
            host.coinPrices = new Gson().fromJson(new String(o2), ExchangeRateResponse.class);
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
