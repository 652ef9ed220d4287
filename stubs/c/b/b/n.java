// Stand-in for Volley's Request (shrunk name): the real Request; field m is its retry policy when set.
package c.b.b;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;

public abstract class n<T> extends Request<T> {
    public RetryPolicy m;

    public n(int method, String url, p.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new t(error)));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return m != null ? m : super.getRetryPolicy();
    }
}
