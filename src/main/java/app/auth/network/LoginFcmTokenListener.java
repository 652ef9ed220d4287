/*
 * Completion callback for the Firebase instance-ID task started from the login screen. On success
 * it writes the token into the activity's public token field for the later login request; on
 * failure it only logs.
 */
package app.auth.network;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

public class LoginFcmTokenListener implements OnCompleteListener<InstanceIdResult> {

    public final LoginActivity activity;
    public LoginFcmTokenListener(LoginActivity  a)
    {
        activity=a;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task)
    {
        // On failure activity.token is left unchanged, so LoginRequest sends whatever it held before.
        if (!task.isSuccessful()) {
            Log.w("TAG", "getInstanceId failed", task.getException());
            return;
        }
        // Stored in activity.token, which LoginRequest sends as "token".
        activity.token = task.getResult().getToken();
        // Only a fixed message is logged here, not the token itself.
        Log.e("fcmdevicetoken","device token received");
    }
}
