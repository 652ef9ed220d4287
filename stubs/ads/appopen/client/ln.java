// Stand-in for the ad SDK's "create ad-loader builder" call (shrunk name): d(...) gives an io whose loader fails with no fill.
package ads.appopen.client;

import android.content.Context;

public class ln {
    public ln(pn client, Context context, String adUnitId, w10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        nq slot = new nq();
        return new io() {
            @Override
            public void f3(z40 listener) {
            }

            @Override
            public void i1(km listener) {
                slot.a = listener;
            }

            @Override
            public mq b() {
                return new mq(slot);
            }
        };
    }
}
