package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class UserIdRequest extends StringRequest {
    public final HashRateFragment host;

    public UserIdRequest(HashRateFragment HashRateFragment, int method, String str, Response.Listener<String> bVar, Response.ErrorListener aVar) {
        super(method, str, bVar, aVar);
        this.host = HashRateFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("id", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.getActivity(), "userId"))
                .toString());
        return hashMap;
    }
}
