package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import c.b.b.p.a_2;
import c.b.b.t;

/**
 * LoaderDismissErrorListenerB
 * ---------------------------
 * Error callback for {@link DashboardFragment} requests. On any error it
 * dismisses the progress dialog.
 */
public class LoaderDismissErrorListenerB implements a_2 {
    /**
     * The fragment argument is not stored.
     */
    public LoaderDismissErrorListenerB(DashboardFragment fragment) {
    }

    @Override
    public void a(t error) {
        // The error details are ignored; only the dialog is closed.
        ProgressDialogHelper.dismissProgress();
    }
}
