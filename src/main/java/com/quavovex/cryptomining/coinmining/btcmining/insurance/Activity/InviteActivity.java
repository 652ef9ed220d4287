/*
 * Shows a share message ending in the user's stored referral code and, on the invite button, sends
 * a plain-text ACTION_SEND with that code and a store link built from this app's package name.
 * Back starts the home screen instead of finishing, and each restart tries an app-open ad.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.AdManager;
import app.ui.util.PreferenceHelper;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class InviteActivity extends AppCompatActivity {
    public TextView messageView;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        messageView = findViewById(R.id.tvMessage);
        // If no "referCode" was stored, getStringPref returns null and string concatenation shows
        // the text "null".
        String message = getResources().getText(R.string.message_share) + " " + PreferenceHelper.getStringPref(this, "referCode");
        messageView.setText(message);

        findViewById(R.id.btnInviteFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The code is read again at click time instead of reused from the label, so a
                // value stored since onCreate is the one sent.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Try this app and you will earn more money use this *"
                        + PreferenceHelper.getStringPref(InviteActivity.this, "referCode")
                        + "* as your referral code...\n\n : https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                // No chooser wrapper: the system picks or asks for the target, and startActivity
                // throws ActivityNotFoundException if nothing handles text/plain.
                startActivity(sendIntent);
            }
        });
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
