// Stand-in for Play services' OnCompleteListener (shrunk name): a = onComplete.
package c.c.b.b.j;

public interface c_2<T> {
    void a(h<T> task);
}
