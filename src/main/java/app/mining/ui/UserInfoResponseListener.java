package app.mining.ui;

import com.google.gson.Gson;

import app.api.model.ExchangeRateResponse;
import app.ui.util.ProgressDialogHelper;

import c.b.b.p.b_2;

public class UserInfoResponseListener implements b_2 {
    public final DashboardFragment fragment;

    public UserInfoResponseListener(DashboardFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void a(Object obj) {
        try {

            String name = new String((String) obj);
            this.fragment.rewardAdapter = (ExchangeRateResponse) new Gson().fromJson(name, ExchangeRateResponse.class);
            ProgressDialogHelper.dismissProgress();




        }
        catch (Exception e)
        {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();

        }
    }
}
