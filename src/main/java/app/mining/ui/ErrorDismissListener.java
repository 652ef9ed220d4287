package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

public class ErrorDismissListener implements c.b.b.p.a_2 {
    public ErrorDismissListener(HashCalculatorFragment fragment) {
    }

    @Override
    public void a(c.b.b.t volleyError) {
        ProgressDialogHelper.dismissProgress();
    }
}
