/*
 * Shows the privacy screen with a prioritized native ad in its native_container. A back press
 * opens HomeActivity instead of finishing this screen. Returning after the activity was stopped
 * tries an app-open ad, and any exception from it is only printed.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.NativeAdManager;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays on the back stack beneath the
        // new HomeActivity.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // Show native ad
        new NativeAdManager().showPrioritizedNative(this,
            findViewById(R.id.native_container));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            AdManager.showAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
