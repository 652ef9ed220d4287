// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (shrunk name): a = onAdFailedToLoad, b = onAdLoaded.
package c.c.b.b.a.a0;

import c.c.b.b.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
