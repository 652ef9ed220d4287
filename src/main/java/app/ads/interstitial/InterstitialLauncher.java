package app.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;


/**
 * Has no instance fields. The dialog here and the counter, network marker and ad objects in
 * AdState are all static, so every instance and every method shares one copy of each.
 */
public class InterstitialLauncher {

    /**
     * Replaced at the start of each call that passes the gate checks. The listeners read this
     * field when they fire, not when they were created, so they dismiss whichever dialog the
     * latest call stored. Each show() here is matched by dismiss() calls behind isShowing()
     * checks, so a dialog that was never shown is dismissed harmlessly.
     */
    public static Dialog loadingDialog;

    /** Callback to pass success / failure / skip back to the caller. */
    public interface AdCallback {
        /** Ad was dismissed. */
        void onAdClosed();
        /** Ad reported an error. */
        void onAdFailed(int errorCode);
        /** Ad was not shown. */
        void onAdSkipped();
    }

    // ─────────────────────────────────────────────────────────
    //  showAdThenStart  — shows an interstitial ad and afterwards
    //  starts the specified Activity.
    // ─────────────────────────────────────────────────────────

    /**
     * Show an interstitial ad and after it closes, fails, or is skipped,
     * start {@code startClass}.
     *
     * <p>Only every "ClickCount"-th call tries to show an ad.
     *
     * @param activity    host activity / source activity
     * @param startClass  Activity to start after the ad
     * @param callback    result callback
     */
    public void showAdThenStart(Activity activity,
                                Class startClass,
                                AdCallback callback) {
        // The match is exact and case-sensitive, so "Yes" or "true" count as ads off. In that case
        // the target activity opens at once and no AdCallback method is called. showAd and
        // preloadAd report onAdSkipped at this point instead.
        if (!AdPreferences.getPrefString(activity, "AdsShows").equals("yes")) {
            activity.startActivity(new Intent(activity, startClass));
            return;
        }
        // Without a connection no ad is tried and no new load is requested. The activity opens
        // right away, and again no callback method is called.
        if (!AdState.isConnected(activity)) {
            activity.startActivity(new Intent(activity, startClass));
            return;
        }

        // Built for every call that gets this far, including calls the click counter skips a few
        // steps later. The new dialog overwrites the static field.
        loadingDialog = new Dialog(activity);
        // A transparent window background leaves only the manageadsloader layout visible over the
        // activity.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close it, so it stays up until one of the
        // isShowing()/dismiss() pairs in the branches below runs.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // Only fixed order and "alternative" are acted on below. Fixed order tries the networks in
        // the order "Priority" gives. "alternative" flips AdState.activeNetwork on each ad turn
        // when two networks are listed.
        String priorityType = AdPreferences.getPrefString(activity, "PriorityType");

        // ── FIXED ORDER ──────────────────────────────────────────────────────
        if (priorityType.equals("fix")) {
            // The counter is compared as text. With "ClickCount" at "3" and the counter starting
            // at 0, the calls that see 0, 1 and 2 miss and increment it. The fourth call sees 3,
            // matches, resets the counter and tries an ad, so one call in four reaches an ad. "0"
            // matches every call. A setting that never equals a counter value, such as a word,
            // sends every call to the increment branch.
            if (AdPreferences.getPrefString(activity, "ClickCount").equals("" + AdState.clickCount)
                    || AdPreferences.getPrefString(activity, "ClickCount").equals("0")) {
                // The reset comes before the ad attempt, so the count restarts whether the ad
                // shows, fails or is missing.
                AdState.clickCount = 0;
                // split(",") gives one entry for "0" and two entries for "0,1" or "1,0". In every
                // branch below, "0" means the AdMob ad and "1" means the Facebook ad. Only lists
                // of one or two entries are handled.
                String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

                // A single entry means one network only. This block never falls back to the other
                // network's ad, even when that ad is ready.
                if (priority.length == 1) {
                    if (priority[0].equals("0")) {
                        // Shown only when "AdsDialogShow" is "all" or "am". For any other value
                        // the ad path runs without the dialog, and the later isShowing() checks
                        // make the dismiss calls no-ops.
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        // If attaching the callback or showing throws, control goes to the catch
                        // below. That branch reports onAdSkipped, asks for a fresh AdMob ad and
                        // still opens the activity.
                        try {
                            // Non-null means a loaded ad is held, stored by an earlier onAdLoaded.
                            // Null means no loaded AdMob ad is available.
                            if (AdState.admobInterstitial != null) {
                                // In this listener, onAdDismissedFullScreenContent() reports onAdClosed,
                                // requests the next AdMob ad and then starts the activity.
                                // onAdFailedToShowFullScreenContent(...) reports onAdFailed with the
                                // error's code and starts the activity without requesting a new ad, so
                                // the stored object stays in place for the next call.
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    // The order is: report to the caller, close the dialog,
                                    // request the next ad, open the activity. The load is
                                    // asynchronous, so the activity opens without waiting for it.
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        // Requests the next AdMob ad with the "Am_Inter" string.
                                        // Its onAdFailedToLoad logs and sets AdState.admobInterstitial to
                                        // null, so the next call takes the not-ready branch. Its
                                        // onAdLoaded stores the loaded ad for the next call.
                                        // Until one of these fires, the field still holds the
                                        // object that was just used.
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        // Opened only after the ad screen has gone, so the new
                                        // activity does not appear under the ad.
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        // The AdMob error code reaches onAdFailed unchanged. The
                                        // activity still opens afterwards, so a failed show never
                                        // blocks navigation.
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                // show(activity) returns at once. The rest of this path happens in
                                // the callback above, so the dialog stays up under the ad until
                                // dismissal or show failure.
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Not-ready case: the dialog, possibly just shown, closes at once
                                // and no AdCallback method is called. A load is requested so that
                                // a later call can find an ad, and the activity opens without
                                // waiting.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    // A failed load only logs the message under the "AdmobInter"
                                    // tag and leaves the field null, so the next call takes this
                                    // not-ready branch again and requests another load.
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    // A successful load writes the shared field, which all three
                                    // public methods check on their next ad attempt.
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // In this AdMob-only case, onAdSkipped comes only from this catch. The
                            // not-ready branch above reports nothing to the caller.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            // The reload also runs after an exception, so a new ad may replace the
                            // one whose setup threw if the load succeeds.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                            activity.startActivity(new Intent(activity, startClass));
                        }

                    } else if (priority[0].equals("1")) {
                        // The Facebook branch uses its own dialog rule: the dialog appears for
                        // "all" or "fb" and stays hidden for "am".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        // If AdState.fbInterstitial is null, isAdLoaded() throws a
                        // NullPointerException, which this try sends to the catch. That catch then
                        // builds and loads the first Facebook ad object.
                        try {
                            // isAdLoaded() is true only once the SDK has finished loading this
                            // object. A newly built object counts as not ready.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                // The listener is attached through
                                // buildLoadAdConfig().withAdListener(...). Its handlers below work
                                // like the AdMob ones: closing reports onAdClosed and reloads, and
                                // an error reports onAdFailed without reloading.
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    // Display, load, click and impression events need no action
                                    // here, so those handlers stay empty.
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        // The used object is destroyed before the field is
                                        // overwritten, so the SDK can release it. The null check
                                        // guards only this destroy call.
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        // A new object bound to the "Fb_Inter" placement string
                                        // takes its place and starts loading. Until that load
                                        // finishes, isAdLoaded() on it is false, so a call made
                                        // right after a dismissal finds no Facebook ad.
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        // Unlike the AdMob dismissal handler, this one opens the
                                        // activity before it closes the dialog.
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    // On error the current ad object is kept and no new load
                                    // starts, so the next call checks the same object again.
                                    @Override public void onError(Ad ad, AdError e) {
                                        // The Facebook SDK error code reaches onAdFailed
                                        // unchanged, followed by the activity start and dialog
                                        // cleanup.
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                // show() returns immediately. The activity start and dialog
                                // cleanup for this case wait for the listener.
                                AdState.fbInterstitial.show();
                            } else {
                                // Not ready: the dialog closes, the current object is destroyed
                                // and replaced by a fresh one that starts loading, and the
                                // activity opens. No AdCallback method is called.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // Also reached when fbInterstitial is null at the isAdLoaded() check.
                            // onAdSkipped is reported, a new Facebook object is built and loaded,
                            // and the activity opens.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                            activity.startActivity(new Intent(activity, startClass));
                        }
                    }

                } else if (priority.length == 2) {
                    // With two entries only priority[0] is read. "0" tries AdMob first and then
                    // Facebook, and "1" tries Facebook first and then AdMob. For example, "0,1"
                    // and "1,0" give the two orders.
                    if (priority[0].equals("0")) {
                        // The dialog rule follows the first network only. With "AdsDialogShow" at
                        // "am", the dialog is shown even if the Facebook ad is the one that ends
                        // up on screen, and with "fb" it stays hidden in that case.
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // AdMob is checked first. Its callback below matches the
                            // single-network AdMob one.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    // Closing an AdMob ad reloads AdMob only. The Facebook object
                                    // is left as it was.
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    // Closing the fallback Facebook ad rebuilds and reloads
                                    // Facebook only. AdMob is not requested here.
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                // The Facebook ad shows over the host activity, and the activity
                                // start waits for its listener.
                                AdState.fbInterstitial.show();
                            } else {
                                // Neither network is ready. Only AdMob, the first network, gets a
                                // new load request here. The Facebook object is left as it is,
                                // with whatever load it already has.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // Exception path for the AdMob-first order: reports onAdSkipped,
                            // reloads AdMob and opens the activity. The Facebook object is not
                            // rebuilt here.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                            activity.startActivity(new Intent(activity, startClass));
                        }

                    } else if (priority[0].equals("1")) {
                        // Facebook-first order. The dialog shows for "all" or "fb", whichever
                        // network is finally used.
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // Facebook is checked first. Its handlers below match the
                            // single-network Facebook ones.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Neither is ready. Only Facebook, the first network, is rebuilt
                                // and reloaded, and AdMob gets no new request on this path.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // The Facebook-first catch rebuilds Facebook, as the not-ready branch
                            // does, then opens the activity after reporting onAdSkipped.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                            activity.startActivity(new Intent(activity, startClass));
                        }
                    }
                }
            } else {
                // The counter is not at its target: this call is counted and the activity opens
                // with no ad and no callback. AdState.clickCount is shared with showAd, so calls
                // to either method advance the same count.
                AdState.clickCount++;
                activity.startActivity(new Intent(activity, startClass));
            }

        // ── ALTERNATIVE ORDER ────────────────────────────────────────────────
        } else if (priorityType.equals("alternative")) {
            // Same counter rule as the fixed order. The alternation below moves only on calls that
            // pass it. For example, with "ClickCount" at "1", every second call is an ad turn, and
            // the network flips on each of those turns.
            if (AdPreferences.getPrefString(activity, "ClickCount").equals("" + AdState.clickCount)
                    || AdPreferences.getPrefString(activity, "ClickCount").equals("0")) {
                // Reset here as in the fixed order, before the network choice is made.
                AdState.clickCount = 0;
                String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

                // A single entry works exactly as in the fixed order: one network, no alternation,
                // and AdState.activeNetwork is not changed.
                if (priority.length == 1) {
                    // AdMob only, with the same dialog rule, handlers and reload as the
                    // fixed-order AdMob-only block.
                    if (priority[0].equals("0")) {
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // The handlers attached below open the activity after dismissal or
                            // show failure, and the show call itself returns at once.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // No AdMob ad is held: the dialog closes, a load is requested and
                                // the activity opens, all without an AdCallback call.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // An exception here also ends with a reload request and the activity
                            // start, so navigation goes ahead on every path this block takes.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                            activity.startActivity(new Intent(activity, startClass));
                        }

                    } else if (priority[0].equals("1")) {
                        // Facebook only. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // A null Facebook object throws here and goes to the catch, which
                            // builds the first one.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else {
                                // The object is replaced even when it was not loaded, so each
                                // not-ready call starts a new Facebook load.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // onAdSkipped is the only callback on this path, followed by a fresh
                            // Facebook object and the activity start.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                            activity.startActivity(new Intent(activity, startClass));
                        }
                    }

                } else if (priority.length == 2) {
                    // Switch between AdMob ("am") and Facebook ("fb") on each turn
                    if (priority[0].equals("0") && priority[1].equals("1")) {
                        // For "0,1": the first ad turn sets "am", and each later turn flips am to
                        // fb and fb to am. A stored value other than "none", "am" or "fb" is left
                        // as it is.
                        if (!AdState.activeNetwork.equals("none")) {
                            if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                            else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                        } else { AdState.activeNetwork = "am"; }
                    } else if (priority[0].equals("1") && priority[1].equals("0")) {
                        // For "1,0": the first turn sets "fb", then the same flip applies, so from
                        // "none" the turns run fb, am, fb, am. Other two-entry lists, such as
                        // "0,0", leave AdState.activeNetwork as it is.
                        if (AdState.activeNetwork.equals("none")) AdState.activeNetwork = "fb";
                        else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                        else if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                    }

                    // The flip happens before readiness is checked, so a turn is used up even when
                    // the chosen network has no ad and the other network's ad is shown instead.
                    // The field is shared with showAd and preloadAd, so their turns advance the
                    // same sequence.
                    if (AdState.activeNetwork.equals("am")) {
                        // AdMob turn. The dialog shows for "all" or "am".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // On an AdMob turn, AdMob is tried first and Facebook is the fallback,
                            // as in the fixed AdMob-first order.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else {
                                // Neither ready on an AdMob turn: only AdMob is reloaded and the
                                // activity opens, with no callback.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // The AdMob-turn catch reloads AdMob only, then opens the activity
                            // after reporting onAdSkipped.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                            activity.startActivity(new Intent(activity, startClass));
                        }

                    } else if (AdState.activeNetwork.equals("fb")) {
                        // Facebook turn. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // On a Facebook turn, Facebook is tried first and AdMob is the
                            // fallback.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        activity.startActivity(new Intent(activity, startClass));
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        activity.startActivity(new Intent(activity, startClass));
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Neither ready on a Facebook turn: only Facebook is rebuilt and
                                // reloaded before the activity opens.
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                                activity.startActivity(new Intent(activity, startClass));
                            }
                        } catch (Exception e) {
                            // The Facebook-turn catch builds a fresh Facebook object, which also
                            // covers a null field that made isAdLoaded() throw.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                            activity.startActivity(new Intent(activity, startClass));
                        }
                    }
                }
            } else {
                // Skipped calls count toward the next ad turn but do not flip
                // AdState.activeNetwork, since the flip happens only inside the matched branch.
                AdState.clickCount++;
                activity.startActivity(new Intent(activity, startClass));
            }
        }
    }

    // ─────────────────────────────────────────────────────────
    //  showAd  — show interstitial without starting a new activity
    //  Ad shows on the CURRENT activity.
    // ─────────────────────────────────────────────────────────

    /**
     * Show an interstitial ad and call {@code callback} when it closes / fails / is skipped.
     * No new activity is started — use {@code callback} to do any follow-up work.
     *
     * <p>Only every "ClickCount"-th call tries to show an ad; the other calls
     * report {@code onAdSkipped}.
     *
     * @param activity  host activity (ad shows OVER this activity)
     * @param callback  result callback — put your "then do X" logic here
     */
    public void showAd(Activity activity, AdCallback callback) {
        // Unlike showAdThenStart, each early exit reports onAdSkipped, because no activity is
        // opened here and the callback is the caller's only signal.
        if (!AdPreferences.getPrefString(activity, "AdsShows").equals("yes")) {
            callback.onAdSkipped();
            return;
        }
        // With no connection the caller gets onAdSkipped at once, and no ad load is requested.
        if (!AdState.isConnected(activity)) {
            callback.onAdSkipped();
            return;
        }

        // Rebuilt per call, as in showAdThenStart. This replaces the dialog that a listener from
        // an earlier, still-open ad will dismiss.
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // The same two order values are acted on as in showAdThenStart. Any other value leaves the
        // new dialog unshown.
        String priorityType = AdPreferences.getPrefString(activity, "PriorityType");

        if (priorityType.equals("fix")) {
            // The counter is shared with showAdThenStart. For example, with "ClickCount" at "2"
            // and the counter already at 2 after two skipped showAdThenStart calls, the first
            // showAd call reaches an ad.
            if (AdPreferences.getPrefString(activity, "ClickCount").equals("" + AdState.clickCount)
                    || AdPreferences.getPrefString(activity, "ClickCount").equals("0")) {
                // The counter resets before the attempt, so the next "ClickCount" calls are skips
                // again whatever happens to this ad.
                AdState.clickCount = 0;
                String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

                // One network only. "0" means AdMob and "1" means Facebook, as in the other
                // methods.
                if (priority.length == 1) {
                    if (priority[0].equals("0")) {
                        // The dialog shows for "all" or "am" and closes on dismissal, show
                        // failure, not-ready or exception.
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // When an AdMob ad is held, it is shown over the current activity.
                            if (AdState.admobInterstitial != null) {
                                // Here onAdDismissedFullScreenContent() only reports onAdClosed and
                                // requests the next AdMob ad, and onAdFailedToShowFullScreenContent(...)
                                // only reports onAdFailed. Any follow-up work belongs in the caller's
                                // callback.
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    // onAdClosed runs before the dialog closes and before the next
                                    // load is requested, so follow-up work in the callback starts
                                    // first.
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    // A show failure reports the AdMob code and keeps the stored
                                    // ad. No reload is requested on this path.
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                // Returns at once. The caller hears about the result later,
                                // through the callback attached above.
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Here the not-ready case does report onAdSkipped. It runs before
                                // the dialog closes and before the AdMob load is requested, so the
                                // caller's code may run while the dialog is still up.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                            }
                        } catch (Exception e) {
                            // The exception path reports onAdSkipped as well, so the caller gets
                            // exactly one callback on each path through this block.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }

                    } else if (priority[0].equals("1")) {
                        // Facebook only. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // A null Facebook object throws here, and the catch below builds and
                            // loads one.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    // Close handler: report, replace the Facebook object and start
                                    // its load, then close the dialog. Nothing is opened, unlike
                                    // the handler in showAdThenStart.
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    // On error only the code is reported and the dialog closed.
                                    // The same Facebook object stays in place for the next call.
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                // Returns at once. onAdClosed or onAdFailed arrives later from the
                                // listener.
                                AdState.fbInterstitial.show();
                            } else {
                                // Not ready: the caller hears onAdSkipped first, then the dialog
                                // closes and the Facebook object is replaced by a new one that
                                // starts loading.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                            }
                        } catch (Exception e) {
                            // Catch path: the same steps as the not-ready branch, so a null or
                            // broken Facebook object ends up replaced.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    }

                } else if (priority.length == 2) {
                    // Two entries with AdMob first. priority[1] is not read; Facebook is always
                    // the fallback here.
                    if (priority[0].equals("0")) {
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // AdMob first. Its handlers report to the caller and, on dismissal,
                            // request the next AdMob ad.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    // Closing the fallback Facebook ad rebuilds Facebook only.
                                    // AdMob is not requested here.
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else {
                                // Neither is ready. The caller gets onAdSkipped and only AdMob,
                                // the first network, is reloaded.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                            }
                        } catch (Exception e) {
                            // The catch also reloads only AdMob, so the Facebook object keeps its
                            // current state.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }

                    } else if (priority[0].equals("1")) {
                        // Two entries with Facebook first. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // Facebook first. Its handlers report to the caller and, on dismissal,
                            // rebuild the Facebook ad.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Neither is ready. The caller gets onAdSkipped and only Facebook,
                                // the first network, is rebuilt and reloaded.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                            }
                        } catch (Exception e) {
                            // The catch rebuilds Facebook, which also covers a null Facebook
                            // object that threw at the isAdLoaded() check.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    }
                }
            } else {
                // The call is counted and skipped. The caller gets onAdSkipped right away and no
                // dialog is shown.
                AdState.clickCount++;
                callback.onAdSkipped();
            }

        } else if (priorityType.equals("alternative")) {
            // Same counter rule as the fixed order. Only calls that match it take an alternating
            // turn.
            if (AdPreferences.getPrefString(activity, "ClickCount").equals("" + AdState.clickCount)
                    || AdPreferences.getPrefString(activity, "ClickCount").equals("0")) {
                // The counter resets before the network choice, so skipped calls between ad turns
                // never affect the alternation.
                AdState.clickCount = 0;
                String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

                // A single entry ignores alternation and uses one network, as in the fixed order.
                if (priority.length == 1) {
                    // AdMob only. The dialog shows for "all" or "am".
                    if (priority[0].equals("0")) {
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // A held AdMob ad is shown over the current activity, with the same
                            // report-then-reload handlers as before.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // No AdMob ad is held: onAdSkipped, dialog closed, new AdMob load
                                // requested.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                            }
                        } catch (Exception e) {
                            // The exception path reports onAdSkipped and requests a fresh AdMob
                            // ad, as the not-ready branch does.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }

                    } else if (priority[0].equals("1")) {
                        // Facebook only. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // A loaded Facebook ad is shown. A null object throws into the catch.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else {
                                // Not ready: onAdSkipped, then the Facebook object is replaced and
                                // a new load begins.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                            }
                        } catch (Exception e) {
                            // The catch replaces the Facebook object the same way, so a following
                            // call can find a loaded ad.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    }

                } else if (priority.length == 2) {
                    // Switch between AdMob ("am") and Facebook ("fb") on each turn
                    if (priority[0].equals("0") && priority[1].equals("1")) {
                        // The same flip as in showAdThenStart. From "none" with "0,1", the ad
                        // turns run am, fb, am, shared across all three methods.
                        if (!AdState.activeNetwork.equals("none")) {
                            if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                            else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                        } else { AdState.activeNetwork = "am"; }
                    } else if (priority[0].equals("1") && priority[1].equals("0")) {
                        // With "1,0" the first turn is "fb". A value outside "none", "am" and "fb"
                        // is left unchanged, and then neither branch below runs.
                        if (AdState.activeNetwork.equals("none")) AdState.activeNetwork = "fb";
                        else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                        else if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                    }

                    // AdMob turn: AdMob first, Facebook as fallback. The dialog follows the "am"
                    // rule.
                    if (AdState.activeNetwork.equals("am")) {
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                            loadingDialog.show();
                        try {
                            // A held AdMob ad is used even if the Facebook ad is also loaded.
                            if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else {
                                // Neither ready on an AdMob turn: onAdSkipped and an AdMob reload.
                                // Facebook is not rebuilt.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                        AdPreferences.getPrefString(activity, "Am_Inter"),
                                        new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                    @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                });
                            }
                        } catch (Exception e) {
                            // The AdMob-turn catch reports onAdSkipped and reloads AdMob only.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }

                    } else if (AdState.activeNetwork.equals("fb")) {
                        // Facebook turn. The dialog shows for "all" or "fb".
                        if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                                || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                            loadingDialog.show();
                        try {
                            // Facebook first on this turn. A null object throws into the catch
                            // before the AdMob fallback is checked.
                            if (AdState.fbInterstitial.isAdLoaded()) {
                                AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                    @Override public void onInterstitialDisplayed(Ad ad) {}
                                    @Override public void onInterstitialDismissed(Ad ad) {
                                        callback.onAdClosed();
                                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                        AdState.fbInterstitial = new InterstitialAd(activity,
                                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                                        AdState.fbInterstitial.loadAd();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onError(Ad ad, AdError e) {
                                        callback.onAdFailed(e.getErrorCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                    @Override public void onAdLoaded(Ad ad) {}
                                    @Override public void onAdClicked(Ad ad) {}
                                    @Override public void onLoggingImpression(Ad ad) {}
                                });
                                AdState.fbInterstitial.show();
                            } else if (AdState.admobInterstitial != null) {
                                AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override public void onAdDismissedFullScreenContent() {
                                        callback.onAdClosed();
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                            @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                        });
                                    }
                                    @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                        callback.onAdFailed(e.getCode());
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    }
                                });
                                AdState.admobInterstitial.show(activity);
                            } else {
                                // Neither ready on a Facebook turn: onAdSkipped, then only
                                // Facebook is rebuilt and reloaded.
                                callback.onAdSkipped();
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                AdState.fbInterstitial = new InterstitialAd(activity,
                                        AdPreferences.getPrefString(activity, "Fb_Inter"));
                                AdState.fbInterstitial.loadAd();
                            }
                        } catch (Exception e) {
                            // The Facebook-turn catch rebuilds Facebook after reporting
                            // onAdSkipped.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    }
                }
            } else {
                // Skipped turns neither flip the network nor show a dialog. The caller gets
                // onAdSkipped at once.
                AdState.clickCount++;
                callback.onAdSkipped();
            }
        }
    }


    // ─────────────────────────────────────────────────────────
    //  preloadAd  — show interstitial on the current activity
    //  without the click counter.
    // ─────────────────────────────────────────────────────────

    /**
     * Show an interstitial right away, ignoring the "ClickCount" setting.
     * Callback tells you if the ad was shown, failed, or skipped.
     *
     * @param activity  current activity
     * @param callback  result callback
     */
    public void preloadAd(Activity activity, AdCallback callback) {
        // Same gate as showAd: ads switched off reports onAdSkipped and returns before any dialog
        // is built.
        if (!AdPreferences.getPrefString(activity, "AdsShows").equals("yes")) {
            callback.onAdSkipped();
            return;
        }
        // No connection also reports onAdSkipped, with no load request.
        if (!AdState.isConnected(activity)) {
            callback.onAdSkipped();
            return;
        }

        // Rebuilt for every call that passes the gates. Unlike the counter-based methods, each of
        // these calls goes on to an ad attempt when "PriorityType" is one of the two handled
        // values.
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.manageadsloader);

        // The same order values as the other methods. The difference is that no counter check
        // wraps the branches below.
        String priorityType = AdPreferences.getPrefString(activity, "PriorityType");

        // There is no click counter here: AdState.clickCount is neither read nor changed, so
        // preloadAd calls do not move the count used by showAd and showAdThenStart.
        if (priorityType.equals("fix")) {
            // Read directly on every call. The same "0" for AdMob and "1" for Facebook meaning
            // applies.
            String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

            // One network only, with no fallback.
            if (priority.length == 1) {
                if (priority[0].equals("0")) {
                    // AdMob only. The dialog shows for "all" or "am".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                        loadingDialog.show();
                    try {
                        // If an AdMob ad is held it is shown now. Its handlers report to the
                        // caller and reload on dismissal only.
                        if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else {
                            // No AdMob ad is held: the caller gets onAdSkipped and a load is
                            // requested, so a later call may find one.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }
                    } catch (Exception e) {
                        // The exception path ends like the not-ready branch: onAdSkipped, dialog
                        // closed, AdMob reload.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                            @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                        });
                    }

                } else if (priority[0].equals("1")) {
                    // Facebook only. The dialog shows for "all" or "fb".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                        loadingDialog.show();
                    try {
                        // A loaded Facebook ad is shown now. A null object throws into the catch,
                        // which builds one.
                        if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                // Dismissal reports onAdClosed, swaps in a freshly loading
                                // Facebook object and closes the dialog.
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else {
                            // Not ready: onAdSkipped, then the Facebook object is destroyed and
                            // replaced by one that starts loading.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    } catch (Exception e) {
                        // The catch does the same replacement, so the field is non-null after this
                        // path.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                        AdState.fbInterstitial = new InterstitialAd(activity,
                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                        AdState.fbInterstitial.loadAd();
                    }
                }

            } else if (priority.length == 2) {
                // Two entries with AdMob first. As in the other methods, only priority[0] sets the
                // order.
                if (priority[0].equals("0")) {
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                        loadingDialog.show();
                    try {
                        // AdMob first; the Facebook ad is used only when no AdMob ad is held.
                        if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else {
                            // Neither is ready. The caller gets onAdSkipped and only AdMob is
                            // reloaded.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }
                    } catch (Exception e) {
                        // The AdMob-first catch reloads AdMob only and reports onAdSkipped.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                            @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                        });
                    }

                } else if (priority[0].equals("1")) {
                    // Two entries with Facebook first. The dialog shows for "all" or "fb".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                        loadingDialog.show();
                    try {
                        // Facebook first. A null object throws before AdMob is checked and lands
                        // in the catch.
                        if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else {
                            // Neither is ready. The caller gets onAdSkipped and only Facebook is
                            // rebuilt and reloaded.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    } catch (Exception e) {
                        // The Facebook-first catch rebuilds Facebook after reporting onAdSkipped.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                        AdState.fbInterstitial = new InterstitialAd(activity,
                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                        AdState.fbInterstitial.loadAd();
                    }
                }
            }
        } else if (priorityType.equals("alternative")) {
            // The alternating order has no counter here either, so every call that reaches this
            // point is an ad turn.
            String[] priority = AdPreferences.getPrefString(activity, "Priority").split(",");

            // A single entry uses one network and leaves AdState.activeNetwork unchanged.
            if (priority.length == 1) {
                if (priority[0].equals("0")) {
                    // AdMob only. The dialog shows for "all" or "am".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                        loadingDialog.show();
                    try {
                        // A held AdMob ad is shown at once, with report-then-reload handlers.
                        if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else {
                            // Not ready: onAdSkipped, dialog closed and an AdMob load requested.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }
                    } catch (Exception e) {
                        // The catch also requests an AdMob load, after onAdSkipped.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                            @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                        });
                    }

                } else if (priority[0].equals("1")) {
                    // Facebook only. The dialog shows for "all" or "fb".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                        loadingDialog.show();
                    try {
                        // A loaded Facebook ad is shown. A null object throws into the catch.
                        if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else {
                            // Not ready: onAdSkipped, then a fresh Facebook object is built and
                            // starts loading.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    } catch (Exception e) {
                        // The catch builds a fresh Facebook object the same way.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                        AdState.fbInterstitial = new InterstitialAd(activity,
                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                        AdState.fbInterstitial.loadAd();
                    }
                }

            } else if (priority.length == 2) {
                // Switch between AdMob ("am") and Facebook ("fb") on each turn
                if (priority[0].equals("0") && priority[1].equals("1")) {
                    // The flip runs on every preloadAd call with two entries. For example, from
                    // "none" with "0,1", two preloadAd calls in a row pick am and then fb, and a
                    // following showAd ad turn picks am.
                    if (!AdState.activeNetwork.equals("none")) {
                        if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                        else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                    } else { AdState.activeNetwork = "am"; }
                } else if (priority[0].equals("1") && priority[1].equals("0")) {
                    // With "1,0", the first turn from "none" is fb and then the two networks
                    // alternate. The state is the same static field the other two methods flip.
                    if (AdState.activeNetwork.equals("none")) AdState.activeNetwork = "fb";
                    else if (AdState.activeNetwork.equals("fb")) AdState.activeNetwork = "am";
                    else if (AdState.activeNetwork.equals("am")) AdState.activeNetwork = "fb";
                }

                // AdMob turn: AdMob first, Facebook as fallback. The dialog follows the "am" rule.
                if (AdState.activeNetwork.equals("am")) {
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("am"))
                        loadingDialog.show();
                    try {
                        // A held AdMob ad wins on this turn even when a Facebook ad is also
                        // loaded.
                        if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else {
                            // Neither is ready on an AdMob turn. The caller gets onAdSkipped and
                            // only AdMob is reloaded.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                    AdPreferences.getPrefString(activity, "Am_Inter"),
                                    new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                            });
                        }
                    } catch (Exception e) {
                        // The AdMob-turn catch reloads AdMob only, after onAdSkipped.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                AdPreferences.getPrefString(activity, "Am_Inter"),
                                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                            @Override public void onAdFailedToLoad(LoadAdError e2) { Log.i("AdmobInter", e2.getMessage()); AdState.admobInterstitial = null; }
                            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                        });
                    }

                } else if (AdState.activeNetwork.equals("fb")) {
                    // Facebook turn. The dialog shows for "all" or "fb".
                    if (AdPreferences.getPrefString(activity, "AdsDialogShow").equals("all")
                            || AdPreferences.getPrefString(activity, "AdsDialogShow").equals("fb"))
                        loadingDialog.show();
                    try {
                        // Facebook first on this turn. A null object throws into the catch without
                        // AdMob being checked.
                        if (AdState.fbInterstitial.isAdLoaded()) {
                            AdState.fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                @Override public void onInterstitialDisplayed(Ad ad) {}
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                                    AdState.fbInterstitial = new InterstitialAd(activity,
                                            AdPreferences.getPrefString(activity, "Fb_Inter"));
                                    AdState.fbInterstitial.loadAd();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onError(Ad ad, AdError e) {
                                    callback.onAdFailed(e.getErrorCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                                @Override public void onAdLoaded(Ad ad) {}
                                @Override public void onAdClicked(Ad ad) {}
                                @Override public void onLoggingImpression(Ad ad) {}
                            });
                            AdState.fbInterstitial.show();
                        } else if (AdState.admobInterstitial != null) {
                            AdState.admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override public void onAdDismissedFullScreenContent() {
                                    callback.onAdClosed();
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                                            AdPreferences.getPrefString(activity, "Am_Inter"),
                                            new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                                        @Override public void onAdFailedToLoad(LoadAdError e) { Log.i("AdmobInter", e.getMessage()); AdState.admobInterstitial = null; }
                                        @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { AdState.admobInterstitial = ad; Log.i("AdmobInter", "onAdLoaded"); }
                                    });
                                }
                                @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
                                    callback.onAdFailed(e.getCode());
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                }
                            });
                            AdState.admobInterstitial.show(activity);
                        } else {
                            // Neither is ready on a Facebook turn. The caller gets onAdSkipped and
                            // only Facebook is rebuilt and reloaded.
                            callback.onAdSkipped();
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                            AdState.fbInterstitial = new InterstitialAd(activity,
                                    AdPreferences.getPrefString(activity, "Fb_Inter"));
                            AdState.fbInterstitial.loadAd();
                        }
                    } catch (Exception e) {
                        // The Facebook-turn catch reports onAdSkipped and builds a fresh Facebook
                        // object, so the field holds an object that starts loading before the next
                        // call.
                        callback.onAdSkipped();
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (AdState.fbInterstitial != null) AdState.fbInterstitial.destroy();
                        AdState.fbInterstitial = new InterstitialAd(activity,
                                AdPreferences.getPrefString(activity, "Fb_Inter"));
                        AdState.fbInterstitial.loadAd();
                    }
                }
            }
        }
    }

}
