// Stand-in for Google Mobile Ads' AdSize (shrunk name): a = BANNER.
package c.c.b.b.a;

public class g {
    public static final g a = new g();
}
