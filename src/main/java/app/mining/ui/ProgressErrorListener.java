package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

public class ProgressErrorListener implements c.b.b.p.a_2 {
    public ProgressErrorListener(HashRateFragment fragment) {
    }

    @Override
    public void a(c.b.b.t volleyError) {
        ProgressDialogHelper.dismissProgress();
    }
}
