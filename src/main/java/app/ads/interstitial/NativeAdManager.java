/*
 * Chooses and loads native ads from two networks, AdMob ("0") and Facebook ("1"), into a caller's
 * container, driven by string preferences read through AdPreferences. Each entry method checks the
 * "AdsShows" flag and connectivity, then the "PriorityType" and comma-separated "Priority"
 * preferences. It then either starts a single-network request inline or hands off to one of the
 * chain helpers further down. Every helper pairs a first network with a listener class that tries
 * the other network on failure. The static currentActivity and loadingDialog are shared with those
 * listener classes, and in "alternative" mode AdState.network is advanced so successive calls
 * switch networks.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * Has no instance fields. All shared state lives in the two statics below and in AdState.network.
 */
public class NativeAdManager {

    /**
     * Shared by every pending request and listener. Each show path closes a dialog still showing
     * and replaces it with a new one, so a callback from an older request dismisses the newest
     * dialog, not the one it was created with.
     */
    public static Dialog loadingDialog;

    /**
     * The context for every request and renderer, also read by the listener classes when their
     * callbacks fire. Each of the three entry methods assigns it first. The chain helpers only
     * read it, so they rely on an earlier entry call having set it.
     */
    public static Activity currentActivity;

    public NativeAdManager(){}

    /**
     * Shows a full-size native ad in nativeAdContainer, optionally behind a blocking loader dialog.
     * Does nothing unless "AdsShows" is "yes", AdState.isConnected passes, and "PriorityType" is
     * "fix" or "alternative". A priority list with other than one or two entries, or an unknown
     * code, shows nothing.
     */
    public void showPrioritizedNative(Activity activity,ViewGroup nativeAdContainer){
        // Set before anything else, because the dialog, both ad loaders and any listener that
        // fires later all read this static.
        currentActivity = activity;

        // Built before the AdsShows and connectivity checks, so a call that ends up loading
        // nothing still closes any dialog left open by an earlier call.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new Dialog(activity);
        // A transparent window background leaves only the manageadsloader layout visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it, so every branch that shows it needs a
        // callback that dismisses it, on success and on failure.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // Both checks gate everything below. If either fails, the method returns with the new
        // dialog created but never shown.
        if (AdPreferences.getPrefString(activity, "AdsShows").equals("yes") && AdState.isConnected(activity)){
            // In fix mode the first listed network is used on every call. equals is exact, so a
            // value such as "Fix" falls through to the alternative check as well and nothing is
            // shown.
            if (AdPreferences.getPrefString(activity,"PriorityType").equals("fix")){
                // String.split drops trailing empty entries, so "0," gives one entry and is
                // handled like "0". "0,1,1" gives three entries and shows nothing. Entries are not
                // trimmed, so " 1" matches neither code.
                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){

                    if (priority[0].equals("0")) {
                        // Shown only when "AdsNativeDialogShow" is exactly "yes". Otherwise the
                        // request still runs, and the dismiss calls in its listeners find the
                        // dialog not showing and do nothing.
                        if (AdPreferences.getPrefString(activity, "AdsNativeDialogShow").equals("yes")) {
                            loadingDialog.show();
                        }

                        // The AdMob unit id is read from "Am_Native" at call time. Each request in
                        // this class is built with addTestDevice and the same fixed device id.
                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        // Renders the full-size AdMob layout.
                                        // showAlternatingNative calls renderAdmobSmallNativeAd at
                                        // the matching point.
                                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    // With a single network configured, an AdMob failure has no
                                    // fallback: nothing is rendered and the dialog is closed.
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        if (AdPreferences.getPrefString(activity,"AdsNativeDialogShow").equals("yes")){
                            loadingDialog.show();
                        }

                        // Single Facebook entry. The NativeAd is a local captured by the anonymous
                        // listener, which compares it by reference with the ad passed to
                        // onAdLoaded.
                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // With only one network configured, a Facebook error ends
                                        // the call: the dialog is closed and the container is left
                                        // as it was.
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Dismissed before the identity check, so the dialog
                                        // closes even when the callback's ad is another instance
                                        // and nothing is rendered.
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        if (nativeAd == null || nativeAd != ad) {
                                            // Only render the ad this listener was created for.
                                            return;
                                        }
                                        // The container is captured from the method parameter, so
                                        // the ad can arrive long after this method has returned.
                                        new NativeAdRenderer(currentActivity).renderFbNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );
                    }


                }else if (priority.length == 2){

                    // With two entries in fix mode only the first is read. "0,1" and "0,0" both
                    // take the AdMob-then-Facebook chain, "1,0" takes the Facebook-then-AdMob
                    // chain, and a first entry other than "0" or "1" shows nothing. Each helper
                    // builds its own dialog, replacing the one made above before it is shown.
                    if (priority[0].equals("0")){
                        //Admob
                        showAdmobWithDialog(nativeAdContainer);
                    }else if (priority[0].equals("1")){
                        // FB
                        showFacebookNative(nativeAdContainer);
                    }

                }

            }else if (AdPreferences.getPrefString(activity,"PriorityType").equals("alternative")){
                // Parsed the same way as in fix mode. Only the two-entry case differs from the fix
                // branches.
                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){

                    if (priority[0].equals("0")) {
                        // Admob
                        if (AdPreferences.getPrefString(activity, "AdsNativeDialogShow").equals("yes")) {
                            loadingDialog.show();
                        }

                        // Same as the fix-mode AdMob branch. A single entry has nothing to
                        // alternate with, so the same network is used on every call and
                        // AdState.network is neither read nor changed.
                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        if (AdPreferences.getPrefString(activity,"AdsNativeDialogShow").equals("yes")){
                            loadingDialog.show();
                        }

                        // A lone Facebook entry likewise uses Facebook on every call without
                        // touching AdState.network.
                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        if (nativeAd == null || nativeAd != ad) {
                                            // Only render the ad this listener was created for.
                                            return;
                                        }
                                        new NativeAdRenderer(currentActivity).renderFbNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );
                    }


                }else if (priority.length == 2){

                    // Advances the shared AdState.network. For "0,1": none becomes am, am becomes
                    // fb and fb becomes am, so calls go AdMob, Facebook, AdMob. For "1,0" only the
                    // start differs: none becomes fb, then am, then fb. Any other stored value is
                    // left unchanged.
                    if (priority[0].equals("0") && priority[1].equals("1")){
                        //Admob => FB
                        if (AdState.network.equals("none")){
                            AdState.network = "am";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }

                    }else if (priority[0].equals("1") && priority[1].equals("0")){
                        //FB => Admob
                        if (AdState.network.equals("none")){
                            AdState.network = "fb";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }
                    }

                    // Reads AdState.network whether or not it was advanced above. For "0,0" it is
                    // left as it was, so the last network is tried again, and while it is still
                    // none neither helper runs. The value is shared with loadPrioritizedNative and
                    // showAlternatingNative, so a call to any of them moves the rotation for all.
                    if (AdState.network.equals("am")) {
                        // Admob
                        showAdmobWithDialog(nativeAdContainer);
                    } else if (AdState.network.equals("fb")) {
                        // FB
                        showFacebookNative(nativeAdContainer);
                    }
                }
            }
        }

    }

    /**
     * Makes the same network choice as showPrioritizedNative but with no loading dialog. Neither
     * the inline requests here nor the helpers it calls, loadAdmobWithFallback and
     * loadFacebookNative, create, show or dismiss one. Nothing is requested unless "AdsShows" is
     * "yes" and AdState.isConnected passes. Ads are rendered with the full-size layouts.
     */
    public void loadPrioritizedNative(Activity activity,ViewGroup nativeAdContainer){
        // Still assigned, because the renderers and the chain listeners read it when callbacks
        // fire.
        currentActivity = activity;

        if (AdPreferences.getPrefString(activity, "AdsShows").equals("yes") && AdState.isConnected(activity)){
            if (AdPreferences.getPrefString(activity,"PriorityType").equals("fix")){
                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){

                    // The request keeps running after this method returns, and the listeners
                    // capture nativeAdContainer, so the container may be filled at any later time.
                    if (priority[0].equals("0")) {
                        // Admob
                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    // There is no dialog on this path, so an AdMob failure with
                                    // one configured network is simply ignored.
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        // FB

                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        // No dialog here, so neither Facebook callback dismisses anything.
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    // A Facebook error is ignored: nothing is rendered and no
                                    // other network is tried.
                                    @Override
                                    public void onError(Ad ad, AdError adError) {}

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        if (nativeAd == null || nativeAd != ad) {
                                            // Only render the ad this listener was created for.
                                            return;
                                        }
                                        new NativeAdRenderer(currentActivity).renderFbNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );
                    }


                }else if (priority.length == 2){

                    // Only the first entry is read, as in showPrioritizedNative. "0" loads AdMob
                    // with a Facebook fallback, and "1" loads Facebook with an AdMob fallback.
                    if (priority[0].equals("0")){
                        // Admob
                        loadAdmobWithFallback(nativeAdContainer);
                    }else if (priority[0].equals("1")){
                        //FB
                        loadFacebookNative(nativeAdContainer);
                    }

                }

            }else if (AdPreferences.getPrefString(activity,"PriorityType").equals("alternative")){
                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){

                    // As in fix mode, a single entry loads the same network on every call and
                    // leaves AdState.network alone.
                    if (priority[0].equals("0")) {
                        // Admob

                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        // FB

                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    @Override
                                    public void onError(Ad ad, AdError adError) {}

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        if (nativeAd == null || nativeAd != ad) {
                                            // Only render the ad this listener was created for.
                                            return;
                                        }
                                        new NativeAdRenderer(currentActivity).renderFbNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );
                    }


                }else if (priority.length == 2){

                    // Same rotation on the same AdState.network as the show methods. If
                    // showPrioritizedNative has just moved it to am, the next call here with "0,1"
                    // moves it to fb.
                    if (priority[0].equals("0") && priority[1].equals("1")){
                        // Admob
                        if (AdState.network.equals("none")){
                            AdState.network = "am";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }
                    }else if (priority[0].equals("1") && priority[1].equals("0")){
                        //FB
                        if (AdState.network.equals("none")){
                            AdState.network = "fb";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }
                    }

                    // Dialog-free chains. A value still at none, or any other unknown value, loads
                    // nothing.
                    if (AdState.network.equals("am")) {
                        // Admob
                        loadAdmobWithFallback(nativeAdContainer);
                    } else if (AdState.network.equals("fb")) {
                        // FB
                        loadFacebookNative(nativeAdContainer);
                    }

                }
            }
        }

    }

    /**
     * Same selection, preference checks and dialog handling as showPrioritizedNative, but every
     * path renders the small layouts. Its two-entry chains use the small-fallback helpers:
     * showAdmobWithDialogFallback (Facebook after AdMob) and showFacebookNativeFallback (AdMob
     * after Facebook). In alternative mode it advances the same AdState.network as the other entry
     * methods.
     */
    public void showAlternatingNative(Activity activity, ViewGroup nativeAdContainer){
        currentActivity = activity;

        // Replaces the shared dialog before any check, as showPrioritizedNative does. A two-entry
        // branch replaces it once more inside the helper it calls.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new Dialog(currentActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // When this gate fails, the freshly created dialog stays hidden and no request starts.
        if (AdPreferences.getPrefString(activity, "AdsShows").equals("yes") && AdState.isConnected(activity)){
            if (AdPreferences.getPrefString(activity,"PriorityType").equals("fix")){

                // Parsed as in showPrioritizedNative: trailing empty entries are dropped, entries
                // are not trimmed, and any length other than one or two shows nothing.
                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){
                    if (priority[0].equals("0")) {
                        // Both the success and the failure listener below dismiss it, so either
                        // AdMob result ends the wait.
                        if (AdPreferences.getPrefString(activity, "AdsNativeDialogShow").equals("yes")) {
                            loadingDialog.show();
                        }
                        // Admob
                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        // Renders the small AdMob layout where
                                        // showPrioritizedNative uses the full-size renderer.
                                        new NativeAdRenderer(currentActivity).renderAdmobSmallNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        if (AdPreferences.getPrefString(activity,"AdsNativeDialogShow").equals("yes")){
                            loadingDialog.show();
                        }

                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // With one configured network, a Facebook error ends the
                                        // call with the dialog closed and the container untouched.
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        // Renders only the NativeAd created just above, compared
                                        // by reference.
                                        if (nativeAd == null || nativeAd != ad) {
                                            return;
                                        }
                                        new NativeAdRenderer(currentActivity).renderFbSmallNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );

                    }

                }else if (priority.length == 2){

                    // First entry only. Both helpers create their own dialog, so the one built at
                    // the top of this method is replaced without being shown.
                    if (priority[0].equals("0")){
                        // Admob with FB fallback
                        showAdmobWithDialogFallback(nativeAdContainer);
                    }else if (priority[0].equals("1")){
                        // FB with Admob fallback
                        showFacebookNativeFallback(nativeAdContainer);
                    }

                }

            }else if (AdPreferences.getPrefString(activity,"PriorityType").equals("alternative")){

                String[] priority = AdPreferences.getPrefString(activity,"Priority").split(",");
                if (priority.length == 1){
                    // The single-entry alternative branches repeat the fix-mode ones with the
                    // small layouts and do not read or change AdState.network.
                    if (priority[0].equals("0")) {
                        if (AdPreferences.getPrefString(activity, "AdsNativeDialogShow").equals("yes")) {
                            loadingDialog.show();
                        }
                        // Admob
                        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity, "Am_Native"))
                                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        new NativeAdRenderer(currentActivity).renderAdmobSmallNativeAd(admobNativeAd,nativeAdContainer);
                                    }
                                })
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                    }else if (priority[0].equals("1")){
                        if (AdPreferences.getPrefString(activity,"AdsNativeDialogShow").equals("yes")){
                            loadingDialog.show();
                        }

                        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {}

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        if (nativeAd == null || nativeAd != ad) {
                                            return;
                                        }
                                        new NativeAdRenderer(currentActivity).renderFbSmallNativeAd(nativeAd,nativeAdContainer);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {}

                                    @Override
                                    public void onLoggingImpression(Ad ad) {}
                                }).build()
                        );

                    }

                }else if (priority.length == 2){

                    // Same three-state rotation as the other entry methods, on the shared
                    // AdState.network.
                    if (priority[0].equals("0") && priority[1].equals("1")){
                        // Admob
                        if (AdState.network.equals("none")){
                            AdState.network = "am";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }
                    }else if (priority[0].equals("1") && priority[1].equals("0")){
                        //FB
                        if (AdState.network.equals("none")){
                            AdState.network = "fb";
                        }else {
                            if (AdState.network.equals("am")) {
                                AdState.network = "fb";
                            }else if (AdState.network.equals("fb")){
                                AdState.network = "am";
                            }
                        }
                    }

                    // For am, AdMob is tried first and Facebook after a failure; for fb, the
                    // reverse. Both chains render small, and an unchanged none shows nothing.
                    if (AdState.network.equals("am")) {
                        // Admob with FB fallback
                        showAdmobWithDialogFallback(nativeAdContainer);

                    } else if (AdState.network.equals("fb")) {
                        // FB with Admob fallback
                        showFacebookNativeFallback(nativeAdContainer);
                    }
                }

            }
        }
    }

    /**
     * AdMob first with the loader dialog; renders full-size. On failure AdmobFailLoader loads
     * Facebook into the same container. Expects currentActivity to be set already.
     */
    public final void showAdmobWithDialog(ViewGroup nativeAdContainer){

        // A new dialog replaces the static one, which is closed if still showing, so earlier
        // pending callbacks will dismiss this one.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new Dialog(currentActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // Visibility depends only on this preference. Whichever network ends the chain dismisses
        // it: the AdMob listener below on success, or FacebookFallbackListener on either Facebook
        // outcome after an AdMob failure.
        if (AdPreferences.getPrefString(currentActivity,"AdsNativeDialogShow").equals("yes")){
            loadingDialog.show();
        }

        // The failure listener is the only route to Facebook. When AdMob succeeds, AdmobFailLoader
        // is never called and no Facebook request is made.
        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity,"Am_Native"))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                        // Success on the first network ends the chain here.
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                    }
                })
                .withAdListener(new AdmobFailLoader(this,nativeAdContainer))
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());


    }
    /**
     * Small-layout counterpart of showAdmobWithDialog, with the same dialog handling and AdMob
     * tried first. On failure, AdmobFailLoaderQuiet loads Facebook into the same container, also
     * small. It reads currentActivity without assigning it.
     */
    public final void showAdmobWithDialogFallback(ViewGroup nativeAdContainer){

        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        // Replaces the static dialog as showAdmobWithDialog does. A showAlternatingNative call
        // that reaches here has built two dialogs and shows at most this one.
        loadingDialog = new Dialog(currentActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        if (AdPreferences.getPrefString(currentActivity,"AdsNativeDialogShow").equals("yes")){
            loadingDialog.show();
        }

        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity,"Am_Native"))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        // Small AdMob layout; the Facebook fallback in this chain renders small
                        // too.
                        new NativeAdRenderer(currentActivity).renderAdmobSmallNativeAd(admobNativeAd,nativeAdContainer);
                    }
                })
                .withAdListener(new AdmobFailLoaderQuiet(this,nativeAdContainer))
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }
    /**
     * Tries AdMob first with no dialog and renders full-size. On failure, AdmobFailFacebookLoader
     * loads Facebook into the same container, and a second failure is ignored.
     * loadPrioritizedNative sets currentActivity before calling this.
     */
    public final void loadAdmobWithFallback(ViewGroup nativeAdContainer){

        // Nothing in this chain creates or dismisses a dialog, which matches loadPrioritizedNative
        // never building one.
        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity,"Am_Native"))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                        // No dialog to close on this path.
                        new NativeAdRenderer(currentActivity).renderAdmobNativeAd(admobNativeAd,nativeAdContainer);
                    }
                })
                .withAdListener(new AdmobFailFacebookLoader(this,nativeAdContainer))
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }
    /**
     * Small-layout, dialog-free version of loadAdmobWithFallback. The Facebook fallback runs
     * through FacebookLoaderSimple and FacebookOnlyListener, and a failure on both networks leaves
     * the container unchanged. It reads currentActivity without assigning it.
     */
    public final void loadAdmobWithFallbackSilent(ViewGroup nativeAdContainer){

        new AdLoader.Builder(currentActivity, AdPreferences.getPrefString(currentActivity,"Am_Native"))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                        // Small AdMob layout; the Facebook fallback in this chain renders small as
                        // well.
                        new NativeAdRenderer(currentActivity).renderAdmobSmallNativeAd(admobNativeAd,nativeAdContainer);
                    }
                })
                .withAdListener(new FacebookLoaderSimple(this,nativeAdContainer))
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    /**
     * Tries Facebook first with a fresh loading dialog and renders full-size.
     * FacebookErrorAdmobLoader renders on Facebook success or starts AdMob on error. Every end of
     * that chain dismisses the dialog: Facebook success, AdMob success through
     * AdmobNativeAdListener, or AdMob failure.
     */
    public final void showFacebookNative(ViewGroup nativeAdContainer){

        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new Dialog(currentActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        if (AdPreferences.getPrefString(currentActivity,"AdsNativeDialogShow").equals("yes")){
            loadingDialog.show();
        }

        // This object must also be passed to the listener, whose onAdLoaded renders only when the
        // callback's ad is this same instance.
        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookErrorAdmobLoader(this,nativeAdContainer,nativeAd)).build()
        );
    }
    /**
     * Tries Facebook first with no dialog and renders full-size. On a Facebook error,
     * FacebookErrorAdmobRetry tries AdMob once, and an AdMob failure ends the chain silently.
     */
    public final void loadFacebookNative(ViewGroup nativeAdContainer){

        // A fresh NativeAd on every call. The listener keeps this reference to check callbacks
        // against.
        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookErrorAdmobRetry(this,nativeAdContainer,nativeAd)).build()
        );
    }
    /**
     * Small-layout counterpart of showFacebookNative, with the same dialog replacement and
     * preference check. FacebookErrorAdmobFallback renders small on Facebook success and hands
     * AdMob results to AdmobQuietListener.
     */
    public final void showFacebookNativeFallback(ViewGroup nativeAdContainer){

        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new Dialog(currentActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        if (AdPreferences.getPrefString(currentActivity,"AdsNativeDialogShow").equals("yes")){
            loadingDialog.show();
        }

        // Handed to FacebookErrorAdmobFallback together with the container, so its onAdLoaded can
        // compare against and render this instance.
        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookErrorAdmobFallback(this,nativeAdContainer,nativeAd)).build()
        );
    }
    /**
     * Small-layout, dialog-free Facebook request. FacebookErrorAdmobSilent tries AdMob once on
     * error and renders it small through AdmobSilentListener.
     */
    public final void loadFacebookNativeSilent(ViewGroup nativeAdContainer){

        NativeAd nativeAd = new NativeAd(currentActivity, AdPreferences.getPrefString(currentActivity,"Fb_Native"));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new FacebookErrorAdmobSilent(this,nativeAdContainer,nativeAd)).build()
        );
    }

}
