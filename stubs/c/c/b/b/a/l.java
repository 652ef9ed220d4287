// Stand-in for Google Mobile Ads' FullScreenContentCallback (shrunk name): a dismissed, b failed to show, c impression, d shown.
package c.c.b.b.a;

public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
