/*
 * Final step of the payout flow. It parses the balance reply into the fragment's shared
 * userBalance, rebuilds the five-coin balance list from it, refreshes the adapter, and then loads
 * the payout list for the coin passed along from the credit step.
 */
package app.mining.ui;

import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import app.api.model.AppSettingsResponse;
import app.mining.adapter.CoinItem;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;

public class BalanceReloadListener implements Response.Listener<String> {
    public final DashboardFragment fragment;
    public final String coin;

    public BalanceReloadListener(DashboardFragment dashboardFragment, String coin)
    {

        this.fragment=dashboardFragment;
        this.coin=coin;
    }

    @Override
    public void onResponse(String response) {
        try {

            // The parsed reply replaces userBalance before status is checked, so even a false
            // status overwrites the fragment's previous balances, which the coin click handlers
            // read for their hash checks.
            this.fragment.userBalance = new Gson().fromJson(response, AppSettingsResponse.class);
            if (this.fragment.userBalance.status)
            {
                // Clearing first keeps the list at exactly five entries, in the fixed order ETN,
                // BEAM, AION, XVG, RVN, however often the reload runs.
                this.fragment.coinList.clear();

                this.fragment.coinList.add(new CoinItem(this.fragment.getResources().getDrawable(R.drawable.ic_etn), "ETN Balance",
                        "" + this.fragment.userBalance.data.etnBalance));
                this.fragment.coinList.add(new CoinItem(this.fragment.getResources().getDrawable(R.drawable.ic_beam), "BEAM Balance",
                        "" + this.fragment.userBalance.data.beamBalance));
                this.fragment.coinList.add(new CoinItem(this.fragment.getResources().getDrawable(R.drawable.ic_aion), "AION Balance",
                        "" + this.fragment.userBalance.data.aionBalance));
                this.fragment.coinList.add(new CoinItem(this.fragment.getResources().getDrawable(R.drawable.ic_xvg), "XVG Balance",
                        "" + this.fragment.userBalance.data.xvgBalance));
                this.fragment.coinList.add(new CoinItem(this.fragment.getResources().getDrawable(R.drawable.ic_rvn), "RVN Balance",
                        "" + this.fragment.userBalance.data.rvnBalance));

                this.fragment.balanceAdapter.notifyDataSetChanged();

                DashboardFragment.loadPayoutList(this.fragment,coin);

               }
            // Runs whether status was true or false, so the dialog opened for the payout always
            // closes.
            ProgressDialogHelper.dismissProgress();


        }
        catch (Exception e)
        {
            e.printStackTrace();

            ProgressDialogHelper.dismissProgress();
        }
    }
}
