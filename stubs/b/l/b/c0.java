// Stand-in for AndroidX FragmentManager (shrunk name): wraps the platform FragmentManager.
package b.l.b;

import android.app.FragmentManager;

public class c0 {
    public final FragmentManager a;

    public c0(FragmentManager a) {
        this.a = a;
    }
}
