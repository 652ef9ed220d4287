/*
 * Starts the app: it initializes Audience Network and the Google mobile ads settings, then, if a
 * connection exists, posts a SplashConfigRequest to an address Base64-decoded at run time, with
 * the reply and errors going to listener classes. When offline it shows a toast and closes.
 * Nothing in this method leaves the splash screen after a request is queued.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.appopen.client.AdapterCreator;
import ads.appopen.client.AdsLog;
import ads.appopen.client.Flag;
import ads.appopen.client.FlagReaderHolder;
import ads.appopen.client.FlagRegistry;
import ads.appopen.client.InitializationUnavailableStatus;
import ads.appopen.client.MobileAdsSettingsClient;
import ads.appopen.client.r10;

import app.ads.interstitial.AdState;
import app.auth.network.SplashConfigListener;
import app.auth.network.SplashConfigRequest;
import app.auth.network.SplashErrorListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.io.UnsupportedEncodingException;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs on every onCreate, outside the lock that guards the Google ads setup.
        AudienceNetworkAds.initialize(this);
        MobileAdsSettingsClient adsManager = MobileAdsSettingsClient.getInstance();
        // The lock and flags make this setup run at most once. initializing is set before the work,
        // so a later call skips even if this one threw.
        synchronized (adsManager.lock) {
            if (!adsManager.initializing && !adsManager.initialized) {
                adsManager.initializing = true;
                // Steps run in a fixed order, so a RemoteException skips all later ones, including
                // FlagRegistry.initialize; only RemoteException is caught, and any other exception
                // leaves onCreate.
                try {
                    if (r10.a == null) {
                        r10.a = new r10();
                    }
                    r10.a.a(this, null);
                    adsManager.c(this);
                    adsManager.settingsManager.setAdapterCreator(new AdapterCreator());
                    adsManager.settingsManager.b();
                    adsManager.settingsManager.g2(null, new ObjectWrapper<>(null));
                    FlagRegistry.initialize(this);
                    Flag<Boolean> initSetting = FlagRegistry.c3;
                    // InitializationUnavailableStatus is installed only when initSetting is false and the
                    // version string does not end in "0".
                    if (!FlagReaderHolder.INSTANCE.flagReader.get(initSetting).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.initializationStatus = new InitializationUnavailableStatus(adsManager);
                    }
                } catch (RemoteException e2) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e2);
                }

            }
        }

        // When offline, no request is made: the user is told and the splash screen closes.
        if (AdState.isConnected(SplashActivity.this)) {
            String decoded = "";
            // Flag 0 is Base64.DEFAULT; Java always supports UTF-8, so the catch exists only
            // because the String constructor declares the checked exception.
            try {
                byte[] data = Base64.decode("aHR0cHM6Ly9pbmZpbml0eXRlY2hub2NyYXRzLmN5b3UvYXBpL2dldGFwcHNldHRpbmcucGhw", 0);
                decoded = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Any exception while making the queue or adding the request is printed, and the
            // splash screen stays open with no request pending.
            try {
                RequestQueue queue = Volley.newRequestQueue(SplashActivity.this);
                queue.add(new SplashConfigRequest(SplashActivity.this, Request.Method.POST, decoded, new SplashConfigListener(SplashActivity.this), new SplashErrorListener(SplashActivity.this)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            // Closes the splash screen without starting any other screen.
            finish();
        }
    }
}
