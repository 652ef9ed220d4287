// Stand-in for AndroidX FragmentTransaction (shrunk name): keeps its ops and the transition f.
package b.l.b;

import java.util.ArrayList;

public abstract class k0 {
    public final ArrayList<a_2> a = new ArrayList<>();
    public int f;

    public void b(a_2 op) {
        a.add(op);
    }

    // Stand-in for FragmentTransaction.Op: command, fragment and max lifecycle state.
    public static final class a_2 {
        public final int a;
        public final m b;
        public final b.n.d_2.b_2 c;

        public a_2(int a, m b, b.n.d_2.b_2 c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
