// Stand-in for Google Mobile Ads' AdError (shrunk name): a = code, b = message.
package c.c.b.b.a;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
