// Stand-in for Google Mobile Ads' LoadAdError (shrunk name): the error every stand-in ad load ends with.
package c.c.b.b.a;

public class m extends a_2 {
    public m(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "LoadAdError " + a + ": " + b;
    }
}
