package app.auth.network;

import android.util.Log;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

public class FcmTokenListener2 implements c.c.b.b.j.c_2<c.c.d.l.q> {

    public final LoginActivity activity;
    public FcmTokenListener2(LoginActivity  a)
    {
        activity=a;
    }

    @Override
    public void a(c.c.b.b.j.h<c.c.d.l.q> task)
    {
        // On failure loginState is left unchanged, so LoginRequest sends whatever it held before.
        if (!task.m()) {
            Log.w("TAG", "getInstanceId failed", task.h());
            return;
        }
        // Stored in loginState, which LoginRequest sends as "token".
        activity.loginState = task.i().a();
        Log.e("fcmdevicetoken","device token received");
    }
}
