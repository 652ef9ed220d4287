package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.os.Bundle;

import b.b.c.j;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Shown after the back press on HomeActivity.
 */
public class ThankyouActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
    }
}
