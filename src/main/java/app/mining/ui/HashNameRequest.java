package app.mining.ui;

import java.util.HashMap;
import java.util.Map;

import app.common.TextBuilder;
import app.ui.util.PreferenceHelper;

public class HashNameRequest extends c.b.b.w.i {
    public final HashRateFragment host;
    public final String hashName;
    public final String hash;

    public HashNameRequest(HashRateFragment HashRateFragment, int method, String str, c.b.b.p.b_2 bVar, c.b.b.p.a_2 aVar, String hash, String val) {
        super(method, str, bVar, aVar);
        this.host = HashRateFragment;
        this.hashName = hash;
        this.hash = val;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("userid", TextBuilder.newBuilder("").append(PreferenceHelper.getIntPref(host.k(), "userId"))
                .toString());
        hashMap.put("hashname", hashName);
        hashMap.put("hash", hash);
        return hashMap;
    }
}
