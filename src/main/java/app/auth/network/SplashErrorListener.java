package app.auth.network;

import android.util.Log;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

public class SplashErrorListener implements c.b.b.p.a_2 {
    public SplashErrorListener(SplashActivity activity) {

    }

    /**
     * Only logs the error. No navigation happens on failure.
     */
    @Override
    public void a(c.b.b.t error) {
        Log.e("Error", "" + error.getMessage());
    }
}
