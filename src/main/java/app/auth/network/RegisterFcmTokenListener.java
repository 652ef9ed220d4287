/*
 * Completion callback for the Firebase instance-ID task on the registration screen. A successful
 * result's token is written into the activity's public token field, where later registration
 * requests read it.
 */
package app.auth.network;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.RegisterActivity;

public class RegisterFcmTokenListener implements OnCompleteListener<InstanceIdResult> {

    public final RegisterActivity activity;

    public RegisterFcmTokenListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed task only logs a warning. activity.token is left unchanged, so requests built
     * afterwards send whatever value it held before.
     */
    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Log.w("TAG", "getInstanceId failed", task.getException());
            return;
        }

        // Get new Instance ID token
        activity.token = task.getResult().getToken();
        // Unlike the login listener, this one writes the token value itself to the log.
        Log.e("fcmdevicetoken", activity.token);
    }
}
