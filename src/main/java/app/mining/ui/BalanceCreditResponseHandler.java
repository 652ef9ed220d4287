/*
 * Second step of the coin payout flow. After the credit request replies, a true status chains a
 * balance reload for the same coin; any other outcome ends the flow with the progress dialog
 * closed.
 */
package app.mining.ui;

import android.widget.Toast;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

/**
 * BalanceCreditResponseHandler
 * ----------------------------
 * Response callback that parses a status response. On success it queues
 * the balance request whose result goes to {@link BalanceReloadListener};
 * otherwise the server message is shown as a toast and the progress dialog
 * is dismissed, as it is when the response cannot be handled.
 */
public class BalanceCreditResponseHandler implements Response.Listener<String> {
    private final String coin;
    private final DashboardFragment owner;

    public BalanceCreditResponseHandler(DashboardFragment owner, String coin) {
        this.owner = owner;
        this.coin = coin;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Malformed JSON throws, and an empty reply gives null whose status read throws; the
            // catch handles both.
            SimpleResponse resp = new Gson().fromJson(response, SimpleResponse.class);
            // Only a true status queues the balance request. The same coin is passed on to its
            // listener.
            if (resp.status) {
                // The progress dialog stays open on this branch; the reload's listener or error
                // listener closes it when that request finishes. A new request queue is created
                // for this one call.
                Volley.newRequestQueue(owner.getActivity()).add(new BalanceReloadRequest(owner,
                        Request.Method.POST, "https://backend.example/api/v1/getbalance",
                        new BalanceReloadListener(owner, coin), new BalanceReloadErrorListener(owner)));
            } else {
                // The "" + prefix turns a null message into the text "null".
                Toast.makeText(owner.getContext(), "" + resp.message, Toast.LENGTH_SHORT).show();
                ProgressDialogHelper.dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
