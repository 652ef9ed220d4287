// Stand-in for Google Mobile Ads' appopen.AppOpenAd (shrunk name): a = load, which always fails with no fill.
package c.c.b.b.a.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f_2;
import c.c.b.b.a.l;
import c.c.b.b.a.m;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m(3, "No fill.")));
    }

    public abstract void b(l callback);

    public abstract void c(Activity activity);

    // AppOpenAdLoadCallback: a = onAdFailedToLoad, b = onAdLoaded.
    public abstract static class a_3 {
        public void a(m error) {
        }

        public void b(Object ad) {
        }
    }
}
