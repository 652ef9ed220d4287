package app.auth.network;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class LoginOtpErrorListener implements c.b.b.p.a_2 {

    public LoginOtpErrorListener(LoginActivity activity) {

    }

    /**
     * Any network error only dismisses the progress dialog; the user sees no message.
     */
    @Override
    public void a(c.b.b.t error) {
        ProgressDialogHelper.dismissProgress();
    }
}
