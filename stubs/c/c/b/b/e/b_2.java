// Stand-in for Play services' ObjectWrapper (shrunk name): holds one object.
package c.c.b.b.e;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
