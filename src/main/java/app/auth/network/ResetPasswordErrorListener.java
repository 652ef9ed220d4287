package app.auth.network;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class ResetPasswordErrorListener implements c.b.b.p.a_2
{
    public ResetPasswordErrorListener(LoginActivity a)
    {

    }
    /**
     * The error is not shown to the user. Only the progress dialog is closed.
     */
    @Override
    public void a(c.b.b.t error) {
        ProgressDialogHelper.dismissProgress();
    }
}
