// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (shrunk names): carry nothing.
package c.c.b.b.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
