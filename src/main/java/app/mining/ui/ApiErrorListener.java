package app.mining.ui;

import android.util.Log;

import app.ui.util.ProgressDialogHelper;

public class ApiErrorListener implements c.b.b.p.a_2 {
    public ApiErrorListener(DashboardFragment activity) {
    }

    @Override
    public void a(c.b.b.t volleyError) {
        ProgressDialogHelper.dismissProgress();
        Log.e("apierror", "" + volleyError.toString());
    }
}
