/*
 * Handles the server reply after a hash is started on the hash rate screen. The reply is parsed as
 * a SimpleResponse. On success, the timer matching the hash name is started and a balance request
 * is queued whose reply goes to HashRateResponseHandler. Otherwise the server message is shown and
 * the progress dialog is closed. The dialog stays open on success while the balance request runs.
 */
package app.mining.ui;

import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class HashStartListener implements Response.Listener<String> {
    public final HashRateFragment host;
    public final String hashName;

    public HashStartListener(HashRateFragment fragment, String hashName) {
        this.host = fragment;
        this.hashName = hashName;
    }

    @Override
    public void onResponse(String reply) {
        try {
            SimpleResponse response = new Gson().fromJson(reply, SimpleResponse.class);
            if (response.status) {
                // A name outside the five known hash names starts no timer but still triggers the
                // balance refresh.
                if (hashName.equals("etn_hash")) {
                    host.startEtnTimer();
                } else if (hashName.equals("beam_hash")) {
                    host.startBeamTimer();
                } else if (hashName.equals("aion_hash")) {
                    host.startAionTimer();
                } else if (hashName.equals("xvg_hash")) {
                    host.startXvgTimer();
                } else if (hashName.equals("rvn_hash")) {
                   host.startRvnTimer();
                }
                // Refresh the balance after the hash was accepted
                Volley.newRequestQueue(host.getActivity())
                        .add(new BalanceRequest(host, Request.Method.POST, "https://miner.example/api/v1/getbalance",
                                new HashRateResponseHandler(host, hashName), new LoaderDismissErrorListener(host)));
            } else {
                Toast.makeText(host.getContext(), "" + response.message, Toast.LENGTH_SHORT).show();
                ProgressDialogHelper.dismissProgress();
            }
        } catch (Exception e) {
            // Malformed JSON lands here, and so does a null reply, which Gson parses to a null
            // response; the only effect is closing the dialog.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
