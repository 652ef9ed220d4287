/*
 * Parses a hash-rate response into the host fragment's shared userBalance field, then uses the
 * coin key fixed at construction to pick one of five branches. Each branch writes that coin's rate
 * into unitText, runs the coin's restore routine only while its restored flag is false, and sets
 * its generate button visible and the other four gone. A key that matches none of the five strings
 * changes nothing but userBalance.
 */
package app.mining.ui;

import android.view.View;

import app.api.model.AppSettingsResponse;
import app.ui.util.ProgressDialogHelper;
import com.android.volley.Response;
import com.google.gson.Gson;

/**
 * HashRateResponseHandler
 * -----------------------
 * Response callback that parses the user's hash rates for the selected
 * coin key. Shows the rate of that coin in the fragment's label, calls the
 * coin's restore routine if it has not run yet, and makes only that coin's
 * button visible. The progress dialog is dismissed in every case.
 */
public class HashRateResponseHandler implements Response.Listener<String> {
    /**
     * Compared by exact, case-sensitive equals, for example "beam_hash" selects the BEAM branch.
     */
    private final String coinKey;
    /**
     * The fragment whose label, buttons and restore flags this handler changes.
     */
    private final HashRateFragment host;

    public HashRateResponseHandler(HashRateFragment host, String coinKey) {
        this.host = host;
        this.coinKey = coinKey;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Assigned before any view is touched, so the new response stays stored even if a
            // later step throws.
            host.userBalance = new Gson().fromJson(response, AppSettingsResponse.class);

            if (coinKey.equals("etn_hash")) {
                host.unitText.setText("Your current " + host.userBalance.data.etnHash + " h/s for ETN");
                // The restore call is skipped whenever etnTimerRestored is already true.
                if (!host.etnTimerRestored) host.restoreEtnTimer();

                host.etnGenerateButton.setVisibility(View.VISIBLE);
                host.beamGenerateButton.setVisibility(View.GONE);
                host.aionGenerateButton.setVisibility(View.GONE);
                host.xvgGenerateButton.setVisibility(View.GONE);
                host.rvnGenerateButton.setVisibility(View.GONE);
            } else if (coinKey.equals("beam_hash")) {
                // BEAM and XVG rates are labelled in Mh/s, while ETN, AION and RVN use h/s.
                host.unitText.setText("Your current " + host.userBalance.data.beamHash + " Mh/s for BEAM");
                if (!host.beamTimerRestored) host.restoreBeamTimer();

                host.etnGenerateButton.setVisibility(View.GONE);
                host.beamGenerateButton.setVisibility(View.VISIBLE);
                host.aionGenerateButton.setVisibility(View.GONE);
                host.xvgGenerateButton.setVisibility(View.GONE);
                host.rvnGenerateButton.setVisibility(View.GONE);
            } else if (coinKey.equals("aion_hash")) {
                host.unitText.setText("Your current " + host.userBalance.data.aionHash + " h/s for AION");
                if (!host.aionTimerRestored) host.restoreAionTimer();

                host.etnGenerateButton.setVisibility(View.GONE);
                host.beamGenerateButton.setVisibility(View.GONE);
                host.aionGenerateButton.setVisibility(View.VISIBLE);
                host.xvgGenerateButton.setVisibility(View.GONE);
                host.rvnGenerateButton.setVisibility(View.GONE);
            } else if (coinKey.equals("xvg_hash")) {
                host.unitText.setText("Your current " + host.userBalance.data.xvgHash + " Mh/s for XVG");
                if (!host.xvgTimerRestored) host.restoreXvgTimer();

                host.etnGenerateButton.setVisibility(View.GONE);
                host.beamGenerateButton.setVisibility(View.GONE);
                host.aionGenerateButton.setVisibility(View.GONE);
                host.xvgGenerateButton.setVisibility(View.VISIBLE);
                host.rvnGenerateButton.setVisibility(View.GONE);
            } else if (coinKey.equals("rvn_hash")) {
                host.unitText.setText("Your current " + host.userBalance.data.rvnHash + " h/s for RVN");
                if (!host.rvnTimerRestored) host.restoreRvnTimer();

                host.etnGenerateButton.setVisibility(View.GONE);
                host.beamGenerateButton.setVisibility(View.GONE);
                host.aionGenerateButton.setVisibility(View.GONE);
                host.xvgGenerateButton.setVisibility(View.GONE);
                host.rvnGenerateButton.setVisibility(View.VISIBLE);
            }
            // Reached after any branch, and also when no key matched.
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, or a response without data, ends here, and the progress dialog is
            // still dismissed.
            ProgressDialogHelper.dismissProgress();
        }
    }
}
