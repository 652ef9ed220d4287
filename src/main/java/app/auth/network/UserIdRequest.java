package app.auth.network;

import app.ui.util.PreferenceHelper;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.WallateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the stored user id as the "id" parameter.
 */
public class UserIdRequest extends c.b.b.w.i
{

    public final WallateActivity activity;

    public UserIdRequest(WallateActivity a,int method, String url,
                         c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity=a;
    }

    // request parameters
    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        // The "" prefix turns the int into text. Whatever getIntPref returns for a missing
        // "userId" is sent as-is.
        params.put("id",""+ PreferenceHelper.getIntPref(activity,"userId"));
        return params;
    }

}
