/*
 * Shows the support layout with a native ad, answers Back by starting the home screen instead of
 * finishing, and tries an app-open ad each time the activity restarts.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.NativeAdManager;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class SupportActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this screen stays on the back stack under the
        // new home screen.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Show native ad
        new NativeAdManager().showPrioritizedNative(this,
            findViewById(R.id.native_container));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Any exception from the ad call is printed and ignored so the restart goes on.
            AdManager.showAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
