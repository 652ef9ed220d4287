// Stand-in for Volley's RequestQueue (shrunk name): wraps the real queue; a(request) adds to it.
package c.b.b;

import com.android.volley.RequestQueue;

public class o {
    public final RequestQueue q;

    public o(RequestQueue q) {
        this.q = q;
    }

    public <T> n<T> a(n<T> request) {
        q.add(request);
        return request;
    }
}
