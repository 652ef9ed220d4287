package app.mining.ui;

import app.ui.util.ProgressDialogHelper;
import c.b.b.p.a_2;
import c.b.b.t;

/**
 * LoaderDismissErrorListener
 * --------------------------
 * Error callback for {@link HashRateFragment} requests. On any error it
 * dismisses the progress dialog via {@link ProgressDialogHelper}.
 */
public class LoaderDismissErrorListener implements a_2 {
    /**
     * The fragment argument is not stored.
     */
    public LoaderDismissErrorListener(HashRateFragment fragment) {
    }

    @Override
    public void a(t error) {
        // The error details are ignored; only the dialog is closed.
        ProgressDialogHelper.dismissProgress();
    }
}
