/*
 * Parses a payouts response into the host's payoutHistory and empties the five per-coin payout
 * lists. If there are entries, it reverses them in place, sorts each one into a list by its
 * coinName, and passes the selected coin's list to setupPayoutList. fetchCoinPrices runs after
 * this on success and also after an exception. The progress dialog is dismissed here only on the
 * failure path.
 */
package app.mining.ui;

import app.api.model.CoinListResponse;
import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.Collections;

/**
 * TransactionListResponseHandler
 * ------------------------------
 * Response callback for the payouts list. Reverses the returned entries,
 * sorts them into five per-coin lists and shows the list of the selected
 * coin. Afterwards, and also when parsing fails, it calls
 * {@link DashboardFragment#fetchCoinPrices(DashboardFragment)}.
 */
public class TransactionListResponseHandler implements Response.Listener<String> {
    /**
     * Chooses which per-coin list is shown; matched exactly against "etn", "beam", "aion", "xvg"
     * and "rvn".
     */
    private final String coin;
    private final DashboardFragment host;

    public TransactionListResponseHandler(DashboardFragment host, String coin) {
        this.host = host;
        this.coin = coin;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A malformed body throws here and goes straight to the catch.
            host.payoutHistory = new Gson().fromJson(response, CoinListResponse.class);
            // Lists are emptied before the size check, so an empty response leaves all five empty
            // and shows no list.
            host.etnPayouts.clear();
            host.beamPayouts.clear();
            host.aionPayouts.clear();
            host.xvgPayouts.clear();
            host.rvnPayouts.clear();

            if (host.payoutHistory.data.size() > 0) {
                // Reverses payoutHistory.data itself; entries [a, b, c] are sorted in the order c,
                // b, a.
                Collections.reverse(host.payoutHistory.data);
                for (int i = 0; i < host.payoutHistory.data.size(); i++) {
                    // An entry whose coinName matches none of the five is dropped, and a null
                    // coinName throws into the catch.
                    if (host.payoutHistory.data.get(i).coinName.equals("etn")) {
                        host.etnPayouts.add(host.payoutHistory.data.get(i));
                    } else if (host.payoutHistory.data.get(i).coinName.equals("beam")) {
                        host.beamPayouts.add(host.payoutHistory.data.get(i));
                    } else if (host.payoutHistory.data.get(i).coinName.equals("aion")) {
                        host.aionPayouts.add(host.payoutHistory.data.get(i));
                    } else if (host.payoutHistory.data.get(i).coinName.equals("xvg")) {
                        host.xvgPayouts.add(host.payoutHistory.data.get(i));
                    } else if (host.payoutHistory.data.get(i).coinName.equals("rvn")) {
                        host.rvnPayouts.add(host.payoutHistory.data.get(i));
                    }
                }

                // A coin that matches none of the five shows no list, but prices are still fetched.
                if (coin.equals("etn")) {
                    host.setupPayoutList("etn", host.etnPayouts);
                } else if (coin.equals("beam")) {
                    host.setupPayoutList("beam", host.beamPayouts);
                } else if (coin.equals("aion")) {
                    host.setupPayoutList("aion", host.aionPayouts);
                } else if (coin.equals("xvg")) {
                    host.setupPayoutList("xvg", host.xvgPayouts);
                } else if (coin.equals("rvn")) {
                    host.setupPayoutList("rvn", host.rvnPayouts);
                }
            }
            // Reached only on success; this path leaves the progress dialog open.
            DashboardFragment.fetchCoinPrices(host);
        } catch (Exception e) {
            e.printStackTrace();
            // Prices are still fetched when parsing or sorting fails, before the dialog is
            // dismissed.
            DashboardFragment.fetchCoinPrices(host);
            ProgressDialogHelper.dismissProgress();
        }
    }
}
