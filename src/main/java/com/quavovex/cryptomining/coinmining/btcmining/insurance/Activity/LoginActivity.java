/*
 * Runs the sign-in screen: it requests a Firebase instance id through a completion listener, posts
 * the login request with Volley behind a progress dialog, and opens registration after an
 * interstitial. The static show*Dialog helpers build follow-up dialogs for OTP entry, password
 * reset and account recovery, whose submit buttons hand the input field, the dialog and any
 * carried email to listener classes. Every screen and dialog here also loads a native ad.
 */
package com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.interstitial.AdManager;
import app.ads.interstitial.InterstitialLauncher;
import app.ads.interstitial.NativeAdManager;
import app.auth.network.ForgetPasswordClickListener;
import app.auth.network.LoginErrorListener;
import app.auth.network.LoginFcmTokenListener;
import app.auth.network.LoginOtpClickListener;
import app.auth.network.LoginRequest;
import app.auth.network.LoginResponseListener;
import app.auth.network.RecoverAccountClickListener;
import app.auth.network.ResetPasswordClickListener;
import app.ui.util.ProgressDialogHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class LoginActivity extends AppCompatActivity {
    public static final int defaultMode = 0;

    public EditText emailField, passwordField;
    public String token = "default";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Show native ad
        new NativeAdManager().showAlternatingNative(this,
            findViewById(R.id.native_container));

        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);

        // getInstanceId completes asynchronously, and LoginFcmTokenListener gets the task whether
        // it succeeds or fails.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginFcmTokenListener(this));

        findViewById(R.id.llRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three callbacks are empty, so when RegisterActivity starts is left to
                // InterstitialLauncher.
                new InterstitialLauncher().showAdThenStart(
                    LoginActivity.this,
                    RegisterActivity.class,
                    new InterstitialLauncher.AdCallback() {
                        @Override
                        public void onAdFailed(int errorCode) { }
                        @Override
                        public void onAdClosed() { }
                        @Override
                        public void onAdSkipped() { }
                    }
                );
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prog = getResources().getString(R.string.please_wait);
                // Nothing in this method dismisses the dialog, so it stays up until other code
                // calls ProgressDialogHelper.dismissProgress.
                ProgressDialogHelper.showProgress(LoginActivity.this);
                // A new queue on every tap; Volley.newRequestQueue starts its own dispatcher
                // threads each time.
                RequestQueue queue = Volley.newRequestQueue(LoginActivity.this);

                // The form fields are not read here, so whatever body is sent comes from
                // LoginRequest through the activity it is given.
                Request<String> loginRequest = new LoginRequest(
                    LoginActivity.this,
                    Request.Method.POST,
                    "https://miner-api.example/api/v1/login",
                    new LoginResponseListener(LoginActivity.this),
                    new LoginErrorListener(LoginActivity.this)
                );
                // A 20000 ms timeout with Volley's defaults of one retry and backoff multiplier
                // 1.0: the first try waits 20 s, then the timeout grows by 20000 × 1.0 to 40 s for
                // the retry, so a slow server can get the POST twice.
                loginRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));
                queue.add(loginRequest);
            }
        });


        findViewById(R.id.tvForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelable by default, unlike the OTP and reset dialogs, and widened to full
                // screen width.
                final Dialog dialog = new Dialog(LoginActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_forgot_password);
                Window window = dialog.getWindow();
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // This local shadows the activity's login email field, so the listener gets the
                // dialog's own email box.
                EditText emailField = dialog.findViewById(R.id.email);

                // Show native ad in the dialog
                new NativeAdManager().showAlternatingNative(LoginActivity.this,
                    dialog.findViewById(R.id.native_container));

                dialog.findViewById(R.id.btnSubmit).setOnClickListener(new ForgetPasswordClickListener(LoginActivity.this, emailField, dialog));
                dialog.show();
            }
        });
    }

    /**
     * Not cancelable, so the only way out is whatever the submit listener does. email and type are
     * passed to it unchanged.
     */
    public static void showOtpDialog(final LoginActivity loginActivity, String email, String type) {
        final Dialog dialog = new Dialog(loginActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_verify_register);
        // The field itself is passed, so the listener reads the OTP when Submit is tapped, not
        // now.
        EditText otpField = dialog.findViewById(R.id.otp);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);

        // Show native ad in the dialog
        new NativeAdManager().showAlternatingNative(loginActivity,
            dialog.findViewById(R.id.native_container));

        // Fixed text, whatever the type.
        tvTitle.setText("OTP has been sent to your email address. Please Check your email");
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new LoginOtpClickListener(loginActivity, otpField, dialog, email, type));
        dialog.show();
    }

    /**
     * Not cancelable. The email from the earlier step goes to the submit listener unchanged.
     */
    public static void showResetPasswordDialog(LoginActivity activity, String email) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_reset_password);
        dialog.setCancelable(false);
        // As with the OTP, the listener gets the field and reads the new password at submit time.
        EditText passwordField = dialog.findViewById(R.id.password);

        // Show native ad in the dialog
        new NativeAdManager().showAlternatingNative(activity,
            dialog.findViewById(R.id.native_container));

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new ResetPasswordClickListener(activity, passwordField, dialog, email));
        dialog.show();
    }

    /**
     * Reuses the forgot-password layout, makes its title visible with a different message, and
     * wires RecoverAccountClickListener, so the same email box drives recovery instead of a reset.
     */
    public static void showAlreadyLoggedInDialog(LoginActivity loginActivity) {
        Dialog dialog = new Dialog(loginActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_forgot_password);
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        EditText emailField = dialog.findViewById(R.id.email);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);

        // Show native ad in the dialog
        new NativeAdManager().showAlternatingNative(loginActivity,
            dialog.findViewById(R.id.native_container));

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("You are already login with other device. Please logout from other device or submit for recover your account.");
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new RecoverAccountClickListener(loginActivity, emailField, dialog));
        dialog.show();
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
