// Stand-in for Google Mobile Ads' rewarded.RewardedAd (shrunk name): never loaded here.
package c.c.b.b.a.e0;

import android.app.Activity;

import c.c.b.b.a.l;
import c.c.b.b.a.p;

public abstract class a_2 {
    public abstract void a(l callback);

    public abstract void b(Activity activity, p listener);
}
