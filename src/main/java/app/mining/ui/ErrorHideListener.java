package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

public class ErrorHideListener implements c.b.b.p.a_2 {
    public ErrorHideListener(HashRateFragment fragment) {
    }

    @Override
    public void a(c.b.b.t volleyError) {
        ProgressDialogHelper.dismissProgress();
    }
}
