package app.auth.network;

import android.util.Log;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

public class FcmTokenListener implements c.c.b.b.j.c_2<c.c.d.l.q> {

    public final RegisterActivity activity;

    public FcmTokenListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed task only logs a warning. activity.token is left unchanged, so requests built
     * afterwards send whatever value it held before.
     */
    @Override
    public void a(c.c.b.b.j.h<c.c.d.l.q> task) {
        if (!task.m()) {
            Log.w("TAG", "getInstanceId failed", task.h());
            return;
        }

        // Get new Instance ID token
        activity.token = task.i().a();
        Log.e("fcmdevicetoken", activity.token);
    }
}
