/*
 * Builds the settings screen: it inflates the layout, fills a native ad slot and wires each row to
 * its action. Some rows open a screen through the interstitial launcher, others start an activity
 * or a view or share intent directly, and the Telegram row reads its link from stored ad
 * preferences. Logout shows the progress dialog, then queues a POST whose response or error
 * listener dismisses it.
 */
package app.mining.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.InterstitialLauncher;
import app.ads.interstitial.NativeAdManager;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.FAQActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.InviteActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.PrivacyActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SupportActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.WallateActivity;

public class SettingsFragment extends Fragment {

    public static final int STATE_IDLE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        // ── Native Ad ──
        NativeAdManager nativeAdManager = new NativeAdManager();
        // The ad goes into the native_container view of the freshly inflated layout, so it is
        // requested on every view creation.
        nativeAdManager.showAlternatingNative(getActivity(), view.findViewById(R.id.native_container));


        // The invite, FAQ and withdrawal wallet rows go through the interstitial launcher; the
        // privacy and support rows start their screens directly.
        view.findViewById(R.id.llInviteFriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launcher is given the target activity class; the callbacks are empty, so
                // this fragment does nothing further when the ad closes, is skipped or fails.
                new InterstitialLauncher().showAdThenStart(getActivity(), InviteActivity.class, new InterstitialLauncher.AdCallback() {
                    @Override public void onAdClosed() {}
                    @Override public void onAdSkipped() {}
                    @Override public void onAdFailed(int errorCode) {}
                });
            }
        });
        view.findViewById(R.id.llFAQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new InterstitialLauncher().showAdThenStart(getActivity(), FAQActivity.class, new InterstitialLauncher.AdCallback() {
                    @Override public void onAdClosed() {}
                    @Override public void onAdSkipped() {}
                    @Override public void onAdFailed(int errorCode) {}
                });
            }
        });
        view.findViewById(R.id.llReview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the app's store listing through a generic VIEW intent; if no handler is
                // installed, startActivity throws ActivityNotFoundException, which nothing catches
                // here.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.quavovex.cryptomining.coinmining.btcmining.insurance")));
            }
        });
        view.findViewById(R.id.llSharing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                StringBuilder sb = new StringBuilder();
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(getActivity().getPackageName());
                // Shares plain text of the form app name, then " : ", then the store URL built
                // from this package name.
                intent.putExtra("android.intent.extra.TEXT", SettingsFragment.this.getResources().getString(R.string.app_name) + " : " + sb.toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        view.findViewById(R.id.llPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
            }
        });
        view.findViewById(R.id.llSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SupportActivity.class));
            }
        });
        view.findViewById(R.id.llWithdrawalWallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new InterstitialLauncher().showAdThenStart(getActivity(), WallateActivity.class, new InterstitialLauncher.AdCallback() {
                    @Override public void onAdClosed() {}
                    @Override public void onAdSkipped() {}
                    @Override public void onAdFailed(int errorCode) {}
                });
            }
        });
        view.findViewById(R.id.llTeligram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Splits the stored "extra" preference on commas on every click and keeps the
                // pieces in shared static state. The link is the fifth piece, so fewer than five
                // pieces throws ArrayIndexOutOfBoundsException; for example, "a,b,c,d,e" yields
                // "e".
                AdState.extraValues = AdPreferences.getPrefString(getContext(), "extra").split(",");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdState.extraValues[4]));
                // Pinning the messenger package makes the link open in that app when it is
                // installed.
                intent.setPackage("org.telegram.messenger");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Without that app, the same link is retried with no package set, letting any
                    // VIEW handler take it.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdState.extraValues[4])));
                }
            }
        });
        view.findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before queuing, so both LogoutResponseListener and
                // LogoutErrorListener have one to dismiss.
                ProgressDialogHelper.showProgress(getContext());
                // A new request queue is created on every click; the request pulls its form params
                // from this fragment when it is sent.
                Volley.newRequestQueue(getContext()).add(new LogoutRequest(SettingsFragment.this, Request.Method.POST, "https://api.example/api/v1/logout", new LogoutResponseListener(SettingsFragment.this), new LogoutErrorListener(SettingsFragment.this)));
            }
        });
        return view;
    }

}
