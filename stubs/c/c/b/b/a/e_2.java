// Stand-in for Google Mobile Ads' AdLoader (shrunk name): a = request converter, b = context, c_4 = the loader.
package c.c.b.b.a;

import android.content.Context;

import ads.appopen.client.mq;
import ads.appopen.client.rm;

public class e_2 {
    public final rm a;
    public final Context b;
    public final mq c_4;

    public e_2(Context context, mq loader, rm converter) {
        a = converter;
        b = context;
        c_4 = loader;
    }
}
