package app.mining.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.api.model.ExchangeRateResponse;
import app.mining.adapter.CoinRateItem;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.text.DecimalFormat;

/**
 * CoinListResponseHandler
 * -----------------------
 * Response callback for the exchange rates. Divides the amount stored in
 * the "extra" preference by each coin's rate, adds one list entry per coin,
 * sets up the horizontal list and then requests the user's balance. Parse
 * errors are only logged.
 */
public class CoinListResponseHandler implements Response.Listener<String> {
    public final HashRateFragment fragment;

    public CoinListResponseHandler(HashRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        try {
            fragment.coinPrices = new Gson().fromJson(response, ExchangeRateResponse.class);
            // Clearing first keeps a repeated response from doubling the five entries.
            fragment.coinItems.clear();

            float amt = 0;
            // The preference is comma-separated, and the amount is its third field. Fewer than
            // three fields, or a non-numeric third field, throws into the catch. The split array
            // is also stored in AdState.extraValues.
            String[] extra = AdState.extraValues = AdPreferences.getPrefString(fragment.getContext(), "extra").split(",");
            amt = Float.valueOf(extra[2]);

            // The "##.######" pattern keeps up to six decimals. For example, amt 1 with rate 3
            // gives "0.333333 ETN", and amt 2 with rate 0.5 gives "4 ETN". A zero rate formats as
            // an infinity sign instead of throwing.
            String etnValue = new DecimalFormat("##.######").format(amt / fragment.coinPrices.electroneum.price) + " ETN";
            fragment.coinItems.add(new CoinRateItem(fragment.getResources().getDrawable(R.drawable.ic_etn), "ETN", etnValue, "per 100 h/s"));

            String beamValue = new DecimalFormat("##.######").format(amt / fragment.coinPrices.beam.price) + " BEAM";
            fragment.coinItems.add(new CoinRateItem(fragment.getResources().getDrawable(R.drawable.ic_beam), "BEAM", beamValue, "per 25 Mh/s"));

            String aionValue = new DecimalFormat("##.######").format(amt / fragment.coinPrices.aion.price) + " AION";
            fragment.coinItems.add(new CoinRateItem(fragment.getResources().getDrawable(R.drawable.ic_aion), "AION", aionValue, "per 100 h/s"));

            String xvgValue = new DecimalFormat("##.######").format(amt / fragment.coinPrices.verge.price) + " XVG";
            fragment.coinItems.add(new CoinRateItem(fragment.getResources().getDrawable(R.drawable.ic_xvg), "XVG", xvgValue, "per 25 Mh/s"));

            String rvnValue = new DecimalFormat("##.######").format(amt / fragment.coinPrices.ravencoin.price) + " RVN";
            fragment.coinItems.add(new CoinRateItem(fragment.getResources().getDrawable(R.drawable.ic_rvn), "RVN", rvnValue, "per 15 h/s"));

            fragment.layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
            fragment.recyclerView.setLayoutManager(fragment.layoutManager);

            // The inner adapter is created from this fragment instance and bound to its item list.
            HashRateFragment.HashRateAdapter adapter = fragment.new HashRateAdapter(fragment.getContext(), fragment.coinItems);
            fragment.recyclerView.setAdapter(adapter);
            fragment.recyclerView.setPadding(30, 0, 30, 0);

            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(fragment.recyclerView);

            // Set before the balance request is queued, whether or not that request succeeds.
            fragment.timersLoaded = true;

            Volley.newRequestQueue(fragment.getActivity()).add(new UserIdRequest(fragment, Request.Method.POST, "https://backend.example/api/v1/getbalance", new EtnBalanceResponseHandler(fragment), new ProgressErrorListener(fragment)));
        } catch (Exception e) {
            // Errors are only logged here. No dialog is dismissed and no balance request is made.
            e.printStackTrace();
        }
    }
}
