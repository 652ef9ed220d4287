// Stand-in for Play services' Preconditions (shrunk name): i = checkNotNull.
package c.c.b.b.d.m;

public class m {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
