// Stand-in for Play services' Task (shrunk name): an already successful task holding its result.
package c.c.b.b.j;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    // addOnCompleteListener: the listener runs later on the main looper.
    public h<T> b(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    // isSuccessful
    public boolean m() {
        return true;
    }

    // getException
    public Exception h() {
        return null;
    }

    // getResult
    public T i() {
        return result;
    }
}
