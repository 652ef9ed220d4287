// Stand-in for AndroidX BackStackRecord (shrunk name): a transaction on the platform FragmentManager.
package b.l.b;

import android.app.FragmentTransaction;

public class a_2 extends k0 {
    public final c0 p;
    private final FragmentTransaction t;

    public a_2(c0 p) {
        this.p = p;
        this.t = p.a.beginTransaction();
    }

    // op 2 (replace) is the only one the code uses.
    public void f(int containerId, m fragment, String tag, int op) {
        fragment.u = p;
        b(new k0.a_2(op, fragment, null));
        t.replace(containerId, fragment, tag);
    }

    // Commits at once, so the fragment's view is in its container when this returns.
    public int d() {
        t.setTransition(f);
        t.commitNow();
        return -1;
    }
}
