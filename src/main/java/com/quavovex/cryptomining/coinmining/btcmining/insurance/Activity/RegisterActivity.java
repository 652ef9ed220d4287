/*
 * Collects name, username, email and password fields and, on the register button, posts a
 * registration through Volley. Building the request and handling its response and errors are
 * delegated to RegisterRequest, RegisterResponseListener and RegisterErrorListener, each given
 * this activity. An FCM instance id fetch starts in onCreate, with its completion handled by
 * RegisterFcmTokenListener. The static showOtpDialog passes the OTP field, the dialog and the
 * email to OtpVerifyClickListener. The login link opens LoginActivity, and a restart tries an
 * app-open ad.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.NativeAdManager;
import app.auth.network.OtpVerifyClickListener;
import app.auth.network.RegisterErrorListener;
import app.auth.network.RegisterFcmTokenListener;
import app.auth.network.RegisterRequest;
import app.auth.network.RegisterResponseListener;
import app.ui.util.ProgressDialogHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Registration screen. It also hosts the static builder for the OTP dialog that follows a
 * successful registration.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * These fields are null until onCreate has called setContentView and the findViewById lookups
     * below.
     */
    public EditText firstNameField, lastNameField, usernameField, emailField, passwordField;
    /**
     * Nothing in this class assigns token, so it stays null unless set from elsewhere.
     */
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Show native ad
        new NativeAdManager().showAlternatingNative(this,
            findViewById(R.id.native_container));

        firstNameField = findViewById(R.id.fname);
        lastNameField = findViewById(R.id.lname);
        usernameField = findViewById(R.id.username);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);

        // The token fetch starts when the screen opens, before any register tap.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new RegisterFcmTokenListener(this));

        findViewById(R.id.btnRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not cancelable, so only ProgressDialogHelper.dismissProgress can close it.
                ProgressDialogHelper.showProgress(RegisterActivity.this);
                RequestQueue queue = Volley.newRequestQueue(RegisterActivity.this);

                Request<String> registerRequest = new RegisterRequest(
                    RegisterActivity.this,
                    Request.Method.POST,
                    "https://miner-api.example/api/v1/register",
                    new RegisterResponseListener(RegisterActivity.this),
                    new RegisterErrorListener(RegisterActivity.this)
                );
                // A 20000 ms initial timeout with Volley's default retry count and backoff
                // multiplier gives a slow register call 20 seconds before its first retry.
                registerRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));
                // Adding the request to the queue starts it. Its result reaches
                // RegisterResponseListener or RegisterErrorListener on the main thread.
                queue.add(registerRequest);
            }
        });

        findViewById(R.id.llLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The register screen is not finished, so going back from LoginActivity returns
                // here.
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Not cancelable, so the only way out is whatever the submit listener does.
     */
    public static void showOtpDialog(final RegisterActivity activity, String email) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must be set first, because the findViewById calls below search the dialog's
        // own views.
        dialog.setContentView(R.layout.dialog_verify_register);
        EditText otpField = dialog.findViewById(R.id.otp);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);

        // Show native ad in the dialog
        new NativeAdManager().showAlternatingNative(activity,
            dialog.findViewById(R.id.native_container));

        tvTitle.setText("OTP has been sent to your email address. Please Check your email");
        // The email passed in goes to OtpVerifyClickListener together with the OTP field and this
        // dialog.
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new OtpVerifyClickListener(activity, otpField, dialog, email));
        dialog.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Any exception from the app-open ad is printed and swallowed, so it cannot crash
        // onRestart.
        try {
            AdManager.showAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
