/*
 * Fills five balance labels from one POST to getbalance. onCreate binds the labels, shows a native
 * ad and a progress dialog, then queues a WalletBalanceRequest whose response and error listeners
 * both receive this activity. Back always starts HomeActivity, and each restart tries an app-open
 * ad.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.NativeAdManager;
import app.auth.network.WalletBalanceRequest;
import app.auth.network.WalletErrorListener;
import app.auth.network.WalletResponseListener;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Withdrawal wallet: shows the ETN, BEAM, AION, XVG and RVN balances from getbalance.
 */
public class WallateActivity extends AppCompatActivity {
    /**
     * Bound in onCreate in the order walletText1 to walletText5, one per coin; they stay null
     * until then.
     */
    public TextView etnBalanceText, beamBalanceText, aionBalanceText, xvgBalanceText, rvnBalanceText;

    @Override
    public void onBackPressed() {
        // There is no super call, so Back never finishes this screen itself; HomeActivity is
        // started on top of it.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallate);

        etnBalanceText = findViewById(R.id.walletText1);
        beamBalanceText = findViewById(R.id.walletText2);
        aionBalanceText = findViewById(R.id.walletText3);
        xvgBalanceText = findViewById(R.id.walletText4);
        rvnBalanceText = findViewById(R.id.walletText5);

        // Show native ad
        new NativeAdManager().showPrioritizedNative(this,
            findViewById(R.id.native_container));

        // WalletResponseListener or WalletErrorListener dismisses this progress dialog.
        ProgressDialogHelper.showProgress(this);
        // Each onCreate builds a new request queue and sends its own request.
        Volley.newRequestQueue(this).add(new WalletBalanceRequest(this, Request.Method.POST, "https://backend.example/api/v1/getbalance",
                new WalletResponseListener(this), new WalletErrorListener(this)));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Any exception from the ad call is printed and swallowed, so a failing ad never stops
            // the restart.
            AdManager.showAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
