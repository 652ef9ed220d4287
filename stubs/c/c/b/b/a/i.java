// Stand-in for Google Mobile Ads' AdView (shrunk name): an empty FrameLayout whose loads (a) fail with no fill.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(g size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // The callers set the listener after a(...); it is read when the failure is delivered.
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.c(new m(3, "No fill."));
        });
    }
}
