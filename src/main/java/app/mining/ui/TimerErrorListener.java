package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

import c.b.b.p.a_2;
import c.b.b.t;

public class TimerErrorListener implements a_2 {

    public TimerErrorListener(DashboardFragment dashboardFragment)
    {

    }

    /**
     * Called To Handle Error Response
     */
    @Override
    public void a(t e) {
        ProgressDialogHelper.dismissProgress();
    }
}
