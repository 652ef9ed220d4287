/*
 * Handles the server reply after a hash is submitted from the dashboard. The progress dialog is
 * closed first. On success, a toast is shown, the timer for the hash name is started, and an
 * interstitial may be shown through InterstitialLauncher with HashSubmitAdCallback. On failure the
 * server message is toasted instead.
 */
package app.mining.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.InterstitialLauncher;
import app.api.model.SimpleResponse;
import app.ui.util.ProgressDialogHelper;

public class HashSubmitListener implements Response.Listener<String> {
    public final DashboardFragment host;
    public final String hashName;

    public HashSubmitListener(DashboardFragment fragment, String hashName) {
        this.host = fragment;
        this.hashName = hashName;
    }

    @Override
    public void onResponse(String reply) {
        try {
            SimpleResponse response = new Gson().fromJson(reply, SimpleResponse.class);
            ProgressDialogHelper.dismissProgress();
            if (response.status) {
                Toast.makeText(host.getContext(), "Success", Toast.LENGTH_SHORT).show();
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
                String extra = AdPreferences.getPrefString(host.getContext(), "extra");
                // The comma-separated "extra" preference is split and stored in
                // AdState.extraValues as well; only its second field decides the ad, so "x,yes"
                // shows it and "x,no" does not.
                String[] extraValues = AdState.extraValues = extra.split(",");
                if (extraValues[1].equals("yes")) {
                    new InterstitialLauncher().showAd(host.getActivity(), new HashSubmitAdCallback(this));
                }
            } else {
                Toast.makeText(host.getContext(), "" + response.message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A preference with no comma makes extraValues[1] throw and ends here after the timer
            // has already started, so no ad is shown.
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
