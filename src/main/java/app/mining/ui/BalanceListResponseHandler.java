package app.mining.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.AppSettingsResponse;
import app.mining.adapter.CoinItem;
import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * BalanceListResponseHandler
 * --------------------------
 * Handles the response that supplies the balance for ETN/BEAM/AION/XVG/RVN.
 * On success it fills the balance list, configures the horizontal balance
 * recycler and then calls
 * {@link DashboardFragment#loadPayoutList(DashboardFragment, String)} for
 * "etn". The progress dialog is dismissed in every case.
 */
public class BalanceListResponseHandler implements Response.Listener<String> {
    public final DashboardFragment host;

    public BalanceListResponseHandler(DashboardFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Stored on the host even when the status is false.
            host.userBalance = new Gson().fromJson(response, AppSettingsResponse.class);
            // A false status leaves the previous list and adapter untouched; only the dialog is
            // dismissed.
            if (host.userBalance.status) {
                // Cleared first, so a repeated response still yields exactly five entries.
                host.coinList.clear();
                // The fixed order ETN, BEAM, AION, XVG, RVN sets each coin's position. The "" +
                // prefix turns each balance into text.
                host.coinList.add(new CoinItem(host.getResources().getDrawable(R.drawable.ic_etn), "ETN Balance", "" + host.userBalance.data.etnBalance));
                host.coinList.add(new CoinItem(host.getResources().getDrawable(R.drawable.ic_beam), "BEAM Balance", "" + host.userBalance.data.beamBalance));
                host.coinList.add(new CoinItem(host.getResources().getDrawable(R.drawable.ic_aion), "AION Balance", "" + host.userBalance.data.aionBalance));
                host.coinList.add(new CoinItem(host.getResources().getDrawable(R.drawable.ic_xvg), "XVG Balance", "" + host.userBalance.data.xvgBalance));
                host.coinList.add(new CoinItem(host.getResources().getDrawable(R.drawable.ic_rvn), "RVN Balance", "" + host.userBalance.data.rvnBalance));

                host.layoutManager = new LinearLayoutManager(host.getContext(), LinearLayoutManager.HORIZONTAL, false);
                host.coinRecycler.setLayoutManager(host.layoutManager);

                host.balanceAdapter = host.new BalanceAdapter(host.getContext(), host.coinList);
                host.coinRecycler.setAdapter(host.balanceAdapter);
                // setPadding takes pixels, so this is 30 px on the left and right and none on the
                // top and bottom.
                host.coinRecycler.setPadding(30, 0, 30, 0);

                new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(host.coinRecycler);

                // Set before the payout list call, so it is already true while that call runs.
                host.pendingRefresh = true;
                // Called only after the balance list is in place, and always with "etn" whatever
                // coin was selected before.
                DashboardFragment.loadPayoutList(host, "etn");
            }
            // Dismissed whatever the status was, and after the payout list call has returned.
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
