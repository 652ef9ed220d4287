/*
 * Displays the static activity_thankyou layout. There is no input handling, no ad and no lifecycle
 * override besides onCreate.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Shown after the back press on HomeActivity.
 */
public class ThankyouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
    }
}
