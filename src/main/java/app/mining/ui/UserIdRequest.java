package app.mining.ui;

import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class UserIdRequest extends c.b.b.w.i {
    public final HashRateFragment host;

    public UserIdRequest(HashRateFragment HashRateFragment, int method, String str, c.b.b.p.b_2 bVar, c.b.b.p.a_2 aVar) {
        super(method, str, bVar, aVar);
        this.host = HashRateFragment;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("id", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.g(), "userId"))
                .toString());
        return hashMap;
    }
}
