package app.mining.ui;

import c.b.b.p.a_2;
import c.b.b.t;

public class SilentErrorListener2 implements a_2 {
    public SilentErrorListener2(DashboardFragment fragment)
    {

    }
    @Override
    public void a(t t) {

    }
}
