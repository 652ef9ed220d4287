package app.mining.ui;

import app.ui.util.ProgressDialogHelper;

import c.b.b.p.a_2;
import c.b.b.t;

public class MiningErrorListener implements a_2 {


    public MiningErrorListener(DashboardFragment dashboardFragment)
    {

    }

    /**
     *Handle Error If Any
     */
    @Override
    public void a(t e) {
        ProgressDialogHelper.dismissProgress();
    }
}
