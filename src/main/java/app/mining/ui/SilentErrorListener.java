package app.mining.ui;

import c.b.b.p.a_2;
import c.b.b.t;

/**
 * SilentErrorListener
 * -------------------
 * Error callback for {@link HashRateFragment} requests that ignores the
 * error.
 */
public class SilentErrorListener implements a_2 {
    /**
     * The fragment argument is not stored. Nothing here changes the screen or the dialog.
     */
    public SilentErrorListener(HashRateFragment fragment) {
    }

    @Override
    public void a(t error) {
        // Errors are ignored
    }
}
