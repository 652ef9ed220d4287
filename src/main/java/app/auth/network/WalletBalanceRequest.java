/*
 * Volley string request for the wallet screen. The activity is kept only so the user id can be
 * read from preferences when Volley builds the body.
 */
package app.auth.network;

import app.ui.util.PreferenceHelper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.WallateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the stored user id as the "id" parameter.
 */
public class WalletBalanceRequest extends StringRequest
{

    public final WallateActivity activity;

    public WalletBalanceRequest(WallateActivity a,int method, String url,
                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity=a;
    }

    // request parameters
    @Override
    public Map<String, String> getParams() {
        // A fresh map per call means the id is read at send time, so a user id saved after
        // construction is still picked up.
        Map<String, String> params = new HashMap<>();
        // The "" prefix turns the int into text. Whatever getIntPref returns for a missing
        // "userId" is sent as-is.
        params.put("id",""+ PreferenceHelper.getIntPref(activity,"userId"));
        return params;
    }

}
