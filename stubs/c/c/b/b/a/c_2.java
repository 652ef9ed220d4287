// Stand-in for Google Mobile Ads' AdListener (shrunk name): c = onAdFailedToLoad, e = onAdLoaded.
package c.c.b.b.a;

public abstract class c_2 {
    public void c(m error) {
    }

    public void e() {
    }
}
