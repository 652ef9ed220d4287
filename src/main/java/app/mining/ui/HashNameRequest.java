package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class HashNameRequest extends StringRequest {
    public final HashRateFragment host;
    public final String hashName;
    public final String hash;

    public HashNameRequest(HashRateFragment HashRateFragment, int method, String str, Response.Listener<String> bVar, Response.ErrorListener aVar, String hash, String val) {
        super(method, str, bVar, aVar);
        this.host = HashRateFragment;
        this.hashName = hash;
        this.hash = val;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("userid", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.getContext(), "userId"))
                .toString());
        hashMap.put("hashname", hashName);
        hashMap.put("hash", hash);
        return hashMap;
    }
}
