// Stand-in for AndroidX FragmentActivity (shrunk name): a platform Activity whose m() gives its fragment manager.
package b.l.b;

import android.app.Activity;

public class p extends Activity {
    private c0 manager;

    public c0 m() {
        if (manager == null) manager = new c0(getFragmentManager());
        return manager;
    }
}
