/*
 * Handles the splash screen's config reply. Gson parses the JSON into AppConfigResponse,
 * AdState.saveConfig stores it, and then the "Appislive" preference decides whether any navigation
 * happens. When that preference equals "yes", the "isLogin" flag in shared preferences chooses
 * HomeActivity or LoginActivity; otherwise the splash screen stays.
 */
package app.auth.network;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.AppConfigResponse;

public class SplashConfigListener implements Response.Listener<String> {

    public final SplashActivity activity;

    public SplashConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            AppConfigResponse appResponse = new Gson().fromJson(
                    response,
                    AppConfigResponse.class
            );

            // This is saved before the live check, so the preference read below can reflect a
            // value written from this response.
            AdState.saveConfig(activity, appResponse);

            String isLive = AdPreferences.getPrefString(activity, "Appislive");
            // If the preference came back null, this call would throw; the throw is caught below
            // and no navigation happens.
            if (isLive.equals("yes")) {
                // Logged-in users go to home, everyone else to login
                if (activity.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS)
                        .getBoolean("isLogin", false)) {
                    AdState.openActivity(activity, HomeActivity.class);
                } else {
                    AdState.openActivity(activity, LoginActivity.class);
                }
            }
        } catch (Exception e) {
            // Parse or preference failures are only logged, leaving the user on the splash screen.
            e.printStackTrace();
        }
    }
}
