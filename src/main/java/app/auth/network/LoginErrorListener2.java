package app.auth.network;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ui.util.ProgressDialogHelper;

public class LoginErrorListener2  implements c.b.b.p.a_2
{
    public LoginErrorListener2(LoginActivity a)
    {

    }
    /**
     * Network errors stay silent to the user. Only the progress dialog closes.
     */
    @Override
    public void a(c.b.b.t error) {
        ProgressDialogHelper.dismissProgress();
    }
}
