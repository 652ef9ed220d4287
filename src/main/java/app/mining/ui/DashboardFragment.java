/*
 * Runs a mining dashboard: a horizontal list of five coin cards, each with its own countdown
 * button, and under it the payout history of whichever card sits fully in view. onCreateView reads
 * the saved timer state, queues a balance request to the backend, and adds a scroll listener. When
 * a card settles, that listener swaps in its payout list and, the first time only, restores that
 * coin's timer. Each coin keeps three fields (millis left, running flag, end time) in its own
 * SharedPreferences file; onStop writes them back and the restore methods read them.
 * showNoHashDialog loads a native ad by the stored network priority before it shows a dialog that
 * can only be closed after a delay.
 */
package app.mining.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.appopen.client.AdListenerSlot;
import ads.appopen.client.AdListenerWrapper;
import ads.appopen.client.AdLoaderBuilderCreator;
import ads.appopen.client.AdLoaderBuilderService;
import ads.appopen.client.AdLoaderService;
import ads.appopen.client.AdRequestData;
import ads.appopen.client.AdRequestDataBuilder;
import ads.appopen.client.AdRequestParcelConverter;
import ads.appopen.client.AdapterCreator;
import ads.appopen.client.AdsLog;
import ads.appopen.client.ClientSingletons;
import ads.appopen.client.NativeAdLoadedListenerWrapper;
import ads.appopen.client.RemoteObjectFactory;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.AdmobAdListenerAdapter;
import app.ads.interstitial.AdmobBannerListener;
import app.ads.interstitial.AdmobNativeLoadCallback;
import app.ads.interstitial.BannerAdLoadCallback;
import app.ads.interstitial.FbNativeAdListener;
import app.ads.interstitial.FbNativeLoadListener;
import app.ads.interstitial.NativeAdManager;
import app.api.model.AppSettingsResponse;
import app.api.model.CoinListResponse;
import app.api.model.ExchangeRateResponse;
import app.api.model.SimpleResponse;
import app.mining.adapter.CoinItem;
import app.payout.ui.PayoutAdapter;
import app.ui.util.PreferenceHelper;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the state of all five coins in parallel field sets named etn, beam, aion, xvg and rvn,
 * which map to card positions 0 to 4.
 */
public class DashboardFragment extends Fragment {
    /**
     * Assigned by BalanceAdapter when it binds positions 0 to 4. The timer, text and button
     * methods use these without a null check, so the matching card must be bound before any of
     * them runs for that coin.
     */
    public static Button etnButton;
    public static Button beamButton;
    public static Button aionButton;
    public static Button xvgButton;
    public static Button rvnButton;
    public RecyclerView coinRecycler;
    public RecyclerView payoutRecyclerView;
    public LinearLayoutManager layoutManager;
    public CoinListResponse payoutHistory;
    public AppSettingsResponse userBalance;
    public ExchangeRateResponse coinPrices;
    public BalanceAdapter balanceAdapter;


    /**
     * Each restore method sets its flag first, so the scroll listener restores a coin's timer only
     * the first time that coin's card settles.
     */
    public boolean etnLoaded, beamLoaded, aionLoaded, xvgLoaded, rvnLoaded;

    public ArrayList<CoinItem> coinList = new ArrayList<>();
    /**
     * Set from findFirstCompletelyVisibleItemPosition when scrolling stops. Values 0 to 4 pick
     * etn, beam, aion, xvg or rvn. A value of -1, meaning no card is fully visible, matches no
     * branch, so nothing changes.
     */
    public int selectedCoin = 0; // Index of the default selected Coin

    /**
     * Builds a non-cancelable dialog with a native ad container and starts an ad load into it. The
     * dialog opens with its button reading "Please Wait", and the button becomes usable only after
     * a 4 second delay. The ad network comes from the stored PriorityType and Priority
     * preferences. Nothing loads when ads are off or there is no connection.
     */
    public void showNoHashDialog() {
        // Inflate the custom dialog layout
        Dialog dialog = new Dialog(getContext());
        // The title feature must be requested before setContentView, or the window rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches no longer dismiss the dialog, so the positive button is
        // the only way to close it.
        dialog.setCancelable(false);
        // A transparent window background lets only the layout's own shape show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_with_ads);


        // Adjust the dialog width to match the parent width
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        // Initialize NativeAdManager
        NativeAdManager nativeAdLoader = new NativeAdManager();

        // Get context and find the container for the native ad
        Activity context = getActivity();
        ViewGroup nativeAdContainer = dialog.findViewById(R.id.native_container);
        // The loading branches below read the activity back from this static field, so it must be
        // set before any of them runs.
        NativeAdManager.currentActivity = context;

        // Load a native ad following the network priority from the ad settings
        if (AdPreferences.getPrefString(context, "AdsShows").equals("yes") && AdState.isConnected(context)) {
            // In "fix" mode, the first entry of the comma-separated Priority list always picks the
            // network.
            if (AdPreferences.getPrefString(context, "PriorityType").equals("fix")) {
                String[] priority = AdPreferences.getPrefString(context, "Priority").split(",");
                // With one entry, the load is built inline and has no second network. With two
                // entries, the first one picks a NativeAdManager method. Lists of three or more
                // entries load nothing.
                if (priority.length == 1) {
                    // "0" takes the Google path: an ad loader is built for the Am_Native unit id
                    // and given the NativeAdManager callbacks.
                    if (priority[0].equals("0")) {
                        Activity adActivity = NativeAdManager.currentActivity;
                        String adUnitId = AdPreferences.getPrefString(adActivity, "Am_Native");
                        // Throws NullPointerException with this message when currentActivity is
                        // null, before any builder work starts.
                        Preconditions.checkNotNull(adActivity, "context cannot be null");
                        RemoteObjectFactory adClient = ClientSingletons.INSTANCE.remoteObjectFactory;
                        AdapterCreator adapterCreator = new AdapterCreator();
                        AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderCreator(adClient, adActivity, adUnitId, adapterCreator).create(adActivity, false);
                        AdmobNativeLoadCallback nativeCallback = new AdmobNativeLoadCallback(nativeAdLoader, nativeAdContainer);
                        try {
                            // A RemoteException here is only logged. The load still goes ahead,
                            // just without this native-ad listener.
                            builder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeCallback));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to add google native ad listener", e);
                        }
                        AdmobAdListenerAdapter adListener = new AdmobAdListenerAdapter(nativeAdLoader);
                        try {
                            builder.withAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            // If build fails, the loader is created around an AdLoaderService with
                            // an empty AdListenerSlot, so the loadAd call below always has a
                            // service to call.
                            adLoader = new AdLoader(adActivity, builder.build(), AdRequestParcelConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(adActivity, new AdLoaderService(new AdListenerSlot()), AdRequestParcelConverter.INSTANCE);
                        }
                        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
                        // Adds a fixed test device id to every request built here.
                        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        AdRequestData adRequest = new AdRequestData(requestBuilder);
                        try {
                            // The request is converted to a parcel with the loader's own context
                            // before it is handed to the remote service.
                            adLoader.service.loadAd(adLoader.requestConverter.toParcel(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to load ad.", e);
                        }
                    } else if (priority[0].equals("1")) {
                        Activity adActivity = NativeAdManager.currentActivity;
                        // "1" takes the Facebook path: a NativeAd for the Fb_Native placement id,
                        // with the listener attached through its load config.
                        NativeAd nativeAd = new NativeAd(adActivity, AdPreferences.getPrefString(adActivity, "Fb_Native"));
                        NativeAdBase.NativeAdLoadConfigBuilder configBuilder = nativeAd.buildLoadAdConfig();
                        NativeAdListener listener = new FbNativeAdListener(nativeAdLoader, nativeAd, nativeAdContainer);
                        nativeAd.loadAd(configBuilder.withAdListener(listener).build());
                    }
                } else if (priority.length == 2) {
                    if (priority[0].equals("0")) {
                        // In two-entry "fix" mode, only the first entry matters: "0" calls the
                        // Google loader and "1" calls the Facebook loader, on every call.
                        nativeAdLoader.loadAdmobWithFallbackSilent(nativeAdContainer);
                    } else if (priority[0].equals("1")) {
                        nativeAdLoader.loadFacebookNative(nativeAdContainer);
                    }
                }
            } else if (AdPreferences.getPrefString(context, "PriorityType").equals("alternative")) {
                // "alternative" mode uses the same one-entry paths with different callback
                // classes. With two entries, it rotates between networks on each dialog.
                String[] priority = AdPreferences.getPrefString(context, "Priority").split(",");
                if (priority.length == 1) {
                    if (priority[0].equals("0")) {
                        Activity adActivity = NativeAdManager.currentActivity;
                        String adUnitId = AdPreferences.getPrefString(adActivity, "Am_Native");
                        Preconditions.checkNotNull(adActivity, "context cannot be null");
                        RemoteObjectFactory adClient = ClientSingletons.INSTANCE.remoteObjectFactory;
                        AdapterCreator adapterCreator = new AdapterCreator();
                        AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderCreator(adClient, adActivity, adUnitId, adapterCreator).create(adActivity, false);
                        // Same as the fixed Google path, but with BannerAdLoadCallback and
                        // AdmobBannerListener in place of the fixed-mode callbacks.
                        BannerAdLoadCallback nativeCallback = new BannerAdLoadCallback(nativeAdLoader, nativeAdContainer);
                        try {
                            builder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeCallback));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to add google native ad listener", e);
                        }
                        AdmobBannerListener adListener = new AdmobBannerListener(nativeAdLoader);
                        try {
                            builder.withAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLog.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(adActivity, builder.build(), AdRequestParcelConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(adActivity, new AdLoaderService(new AdListenerSlot()), AdRequestParcelConverter.INSTANCE);
                        }
                        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
                        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        AdRequestData adRequest = new AdRequestData(requestBuilder);
                        try {
                            adLoader.service.loadAd(adLoader.requestConverter.toParcel(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to load ad.", e);
                        }
                    } else if (priority[0].equals("1")) {
                        Activity adActivity = NativeAdManager.currentActivity;
                        NativeAd nativeAd = new NativeAd(adActivity, AdPreferences.getPrefString(adActivity, "Fb_Native"));
                        NativeAdBase.NativeAdLoadConfigBuilder configBuilder = nativeAd.buildLoadAdConfig();
                        // FbNativeLoadListener takes the place of the FbNativeAdListener used in
                        // fixed mode.
                        NativeAdListener listener = new FbNativeLoadListener(nativeAdLoader, nativeAd, nativeAdContainer);
                        nativeAd.loadAd(configBuilder.withAdListener(listener).build());
                    }
                } else if (priority.length == 2) {
                    // Alternate between the two networks on each load
                    if (priority[0].equals("0") && priority[1].equals("1")) {
                        // AdState.lastNetwork is static, so the rotation carries over between
                        // dialogs. For "0,1" starting at "none", calls pick am, fb, am and so on.
                        // For "1,0" they pick fb, am, fb. Any other pair leaves lastNetwork
                        // unchanged, and its current value then picks the loader below.
                        if (AdState.lastNetwork.equals("none")) {
                            AdState.lastNetwork = "am";
                        } else if (AdState.lastNetwork.equals("am")) {
                            AdState.lastNetwork = "fb";
                        } else if (AdState.lastNetwork.equals("fb")) {
                            AdState.lastNetwork = "am";
                        }
                    } else if (priority[0].equals("1") && priority[1].equals("0")) {
                        if (AdState.lastNetwork.equals("none")) {
                            AdState.lastNetwork = "fb";
                        } else if (AdState.lastNetwork.equals("fb")) {
                            AdState.lastNetwork = "am";
                        } else if (AdState.lastNetwork.equals("am")) {
                            AdState.lastNetwork = "fb";
                        }
                    }
                    // A lastNetwork still at "none" matches neither branch, and no ad is loaded.
                    if (AdState.lastNetwork.equals("am")) {
                        nativeAdLoader.loadAdmobWithFallbackSilent(nativeAdContainer);
                    } else if (AdState.lastNetwork.equals("fb")) {
                        nativeAdLoader.loadFacebookNative(nativeAdContainer);
                    }
                }
            }
        }

        // Find the title, message, and buttons within the dialog
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMessage1 = dialog.findViewById(R.id.tvMessageTop);
        TextView tvMessage2 = dialog.findViewById(R.id.tvMessageBottom);
        View btnNegative = dialog.findViewById(R.id.btnNegative);
        // The negative view is typed as a plain View because it is only hidden. The positive one
        // must be a Button, because its text is read and changed.
        Button btnPositive = dialog.findViewById(R.id.btnPositive);

        // Set dialog title and message
        tvTitle.setText("Insufficient Hash");
        tvMessage1.setText("No Hash Found");
        tvMessage2.setText("You don't have sufficient hash.");

        // Hide the negative button and adjust positive button for a single-button alert
        btnNegative.setVisibility(View.GONE);

        // Set initial delay and button text
        btnPositive.setText("Please Wait");

        // Enable the button after 4 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnPositive.setText("Ok");
            }
        }, 4000);

        // Set up the "OK" button click listener
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the enabled state: only after the delayed runnable has set it
                // to "Ok" does a click dismiss the dialog. Earlier clicks show a toast.
                if (btnPositive.getText().equals("Ok")) {
                    // Dismiss the dialog when "OK" is clicked
                    dialog.dismiss();
                } else {
                    // Show a Toast if the button is not yet enabled
                    Toast.makeText(getContext(), "Please Wait", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Show the dialog
        dialog.show();
    }


    /**
     * Per-coin payout entries that the scroll listener passes to setupPayoutList. The list object
     * itself becomes the adapter's data, so its later contents are what the adapter shows.
     */
    public List<CoinListResponse.CoinEntry> etnPayouts = new ArrayList<CoinListResponse.CoinEntry>();
    public List<CoinListResponse.CoinEntry> beamPayouts = new ArrayList<CoinListResponse.CoinEntry>();
    public List<CoinListResponse.CoinEntry> aionPayouts = new ArrayList<CoinListResponse.CoinEntry>();
    public List<CoinListResponse.CoinEntry> xvgPayouts = new ArrayList<CoinListResponse.CoinEntry>();
    public List<CoinListResponse.CoinEntry> rvnPayouts = new ArrayList<CoinListResponse.CoinEntry>();

    // Define individual timers for each coin
    public boolean etnTimerRunning = false;
    public boolean beamTimerRunning = false;
    public boolean aionTimerRunning = false;
    public boolean xvgTimerRunning = false;
    public boolean rvnTimerRunning = false;


    /**
     * Remaining milliseconds for each coin. The restore methods default it to 3600000 when nothing
     * is stored, and onTick and onFinish update it.
     */
    public long etnMillisLeft;
    public long beamMillisLeft;
    public long aionMillisLeft;
    public long xvgMillisLeft;
    public long rvnMillisLeft;


    /**
     * Live countdowns, replaced on every start and cancelled in onStop. Only the saved end time
     * carries the countdown over a stop.
     */
    public CountDownTimer etnTimer;
    public CountDownTimer beamTimer;
    public CountDownTimer aionTimer;
    public CountDownTimer xvgTimer;
    public CountDownTimer rvnTimer;


    /**
     * Wall-clock end of each countdown, computed as now plus millis left when a timer starts.
     * Restore uses it to work out how much time passed while no timer was ticking.
     */
    public long etnEndTime, beamEndTime, aionEndTime, xvgEndTime, rvnEndTime;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the view, reads stored timer state into the fields, shows a progress dialog,
        // queues the balance request, and adds the scroll listener that ties the coin cards to the
        // payout list.
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        coinRecycler = rootView.findViewById(R.id.rvCoin);
        payoutRecyclerView = rootView.findViewById(R.id.rvPayout);
        // Read here, so a pause before the list arrives saves the stored timers back unchanged.
        loadSavedTimers();

        ProgressDialogHelper.showProgress(getActivity());


        // The request, its response handler and its error listener all get this fragment, so they
        // can update its fields and views when the reply arrives.
        Volley.newRequestQueue(getActivity()).add(new DashboardBalanceRequest(this, Request.Method.POST, "https://miner-backend.example/api/v1/getbalance", new BalanceListResponseHandler(this), new MiningErrorListener(this)));

        // Set up the scroll listener
        coinRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only when scrolling stops, so the payout list is rebuilt once per settle
                // and not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The cast requires coinRecycler to use a LinearLayoutManager. A different
                    // manager would throw ClassCastException here.
                    selectedCoin = ((LinearLayoutManager) coinRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    if (selectedCoin == 0) {

                        setupPayoutList("etn", etnPayouts);

                        // The restore runs once per fragment instance. Later settles on the same
                        // card only swap the payout list.
                        if(!etnLoaded)
                        {
                            restoreEtnTimer();
                        }

                    } else if (selectedCoin == 1) {

                        setupPayoutList("beam", beamPayouts);

                        if(!beamLoaded)
                        {
                            restoreBeamTimer();
                        }

                    } else if (selectedCoin == 2) {

                        setupPayoutList("aion", aionPayouts);

                        if(!aionLoaded)
                        {
                            restoreAionTimer();
                        }

                    } else if (selectedCoin == 3) {

                        setupPayoutList("xvg", xvgPayouts);

                        if(!xvgLoaded)
                        {
                            restoreXvgTimer();
                        }

                    } else if (selectedCoin == 4) {

                        setupPayoutList("rvn", rvnPayouts);

                        if(!rvnLoaded)
                        {
                            restoreRvnTimer();
                        }

                    }


                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (selectedCoin == 0) {

                    setupPayoutList("etn", etnPayouts);

                    if(!etnLoaded)
                    {
                        // Reloads every coin's fields from storage first, so the other coins'
                        // fields also match their files before the etn timer is restored.
                        loadSavedTimers();
                        restoreEtnTimer();
                    }

                }
            }
        });

        return rootView;
    }


    /**
     * Gates the restore in onResume. While this is false, onResume does nothing beyond the
     * superclass call.
     */
    public boolean pendingRefresh;

    @Override
    public void onResume() {
        super.onResume();

        if(pendingRefresh) {
            // HomeActivity.restarted is a static flag, cleared here so the full restore runs once
            // per restart. This restores all five timers whether or not their loaded flags are
            // set.
            if (HomeActivity.restarted) {
                HomeActivity.restarted = false;
                loadSavedTimers();
                restoreEtnTimer();
                restoreBeamTimer();
                restoreAionTimer();
                restoreXvgTimer();
                restoreRvnTimer();
            }
        }


    }

    @Override
    public void onStop() {
        // Saves and cancels each coin's countdown in turn. etn uses the "prefs" file and
        // unsuffixed keys; the other coins use files and keys suffixed 2 to 5. The restore methods
        // and loadSavedTimers must use exactly these file and key pairs.
        super.onStop();


        // Save the timer state in SharedPreferences
        SharedPreferences.Editor editor = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putLong("millisLeft", etnMillisLeft);
        editor.putBoolean("timerRunning", etnTimerRunning);
        editor.putLong("endTime", etnEndTime);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a restore right after onStop already sees these values.
        editor.apply();

        // Stop the running countdown
        if (etnTimer != null) {
            // Cancelling stops further ticks. The saved end time is what lets the restore methods
            // recompute the remaining time later.
            etnTimer.cancel();
        }

        // Save the timer state in SharedPreferences
        SharedPreferences.Editor editor2 = getContext().getSharedPreferences("prefs2", Context.MODE_PRIVATE).edit();

        editor2.putLong("millisLeft2", beamMillisLeft);
        editor2.putBoolean("timerRunning2", beamTimerRunning);
        editor2.putLong("endTime2", beamEndTime);

        editor2.apply();

        // Stop the running countdown
        if (beamTimer != null) {
            beamTimer.cancel();
        }


        // Save the timer state in SharedPreferences
        SharedPreferences.Editor editor3 = getContext().getSharedPreferences("prefs3", Context.MODE_PRIVATE).edit();

        editor3.putLong("millisLeft3", aionMillisLeft);
        editor3.putBoolean("timerRunning3", aionTimerRunning);
        editor3.putLong("endTime3", aionEndTime);

        editor3.apply();

        // Stop the running countdown
        if (aionTimer != null) {
            aionTimer.cancel();
        }


        // Save the timer state in SharedPreferences
        SharedPreferences.Editor editor4 = getContext().getSharedPreferences("prefs4", Context.MODE_PRIVATE).edit();

        editor4.putLong("millisLeft4", xvgMillisLeft);
        editor4.putBoolean("timerRunning4", xvgTimerRunning);
        editor4.putLong("endTime4", xvgEndTime);

        editor4.apply();

        // Stop the running countdown
        if (xvgTimer != null) {
            xvgTimer.cancel();
        }


        // Save the timer state in SharedPreferences
        SharedPreferences.Editor editor5 = getContext().getSharedPreferences("prefs5", Context.MODE_PRIVATE).edit();

        editor5.putLong("millisLeft5", rvnMillisLeft);
        editor5.putBoolean("timerRunning5", rvnTimerRunning);
        editor5.putLong("endTime5", rvnEndTime);

        editor5.apply();

        // Stop the running countdown
        if (rvnTimer != null) {
            rvnTimer.cancel();
        }

    }


    /**
     * Each call replaces the payout list's layout manager and adapter with new ones built for the
     * given coin and entries. The padding is in pixels.
     */
    public void setupPayoutList(String coin, List<CoinListResponse.CoinEntry> transactions) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        payoutRecyclerView.setLayoutManager(layoutManager);

        // Create an adapter for the RecyclerView
        PayoutAdapter adapter = new PayoutAdapter(getContext(), transactions,coin);

        payoutRecyclerView.setAdapter(adapter);

        // Notify the adapter that the data set has changed
        adapter.notifyDataSetChanged();

        payoutRecyclerView.setPadding(30, 0, 30, 0);

    }

    /**
     * Queues a POST to the payout endpoint on a new request queue. The coin is handed to the
     * response handler, which receives the fragment.
     */
    public static void loadPayoutList(DashboardFragment fragment, final String coin) {

        Volley.newRequestQueue(fragment.getActivity()).add(new PayoutListRequest(fragment, Request.Method.POST, "https://miner-backend.example/api/v1/payout", new TransactionListResponseHandler(fragment, coin), new PayoutListErrorListener(fragment)));
    }

    /**
     * Shows the progress dialog, then queues a hash update request that carries the coin and hash
     * values. Its success and error listeners both get the fragment.
     */
    public static void sendHashUpdate(DashboardFragment fragment, String coin, Integer hash) {
        ProgressDialogHelper.showProgress(fragment.getActivity());

        Volley.newRequestQueue(fragment.getActivity()).add(new HashRequest(fragment, Request.Method.POST, "https://miner-backend.example/api/v1/hashupdate", new HashSubmitListener(fragment, coin), new ApiErrorListener(fragment), coin, hash));
    }

    /**
     * Queues a GET to a public simple-price endpoint for five coins priced in USD. Any exception
     * thrown while building or queuing the request is printed and swallowed.
     */
    public static void fetchCoinPrices(DashboardFragment fragment) {
        try {
            Volley.newRequestQueue(fragment.getActivity()).add(new StringRequest(Request.Method.GET, "https://api.coingecko.com/api/v3/simple/" + "price?ids=electroneum,beam,aion,verge,ravencoin&vs_currencies=usd", new DashboardPriceListener(fragment), new PriceErrorListener(fragment)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to handle the click event for starting the payout
    public void submitCoinPayout(final String coinName, final String amount) {
        ProgressDialogHelper.showProgress(getActivity());

        Volley.newRequestQueue(getActivity()).add(new StringRequest(Request.Method.POST, "https://miner-backend.example/api/v1/payout", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    // Gson returns null for an empty body, and malformed JSON throws. Both cases
                    // end in the catch below, which dismisses the progress dialog.
                    SimpleResponse reply = new Gson().fromJson(response, SimpleResponse.class);

                    if (reply.status) {


                        Volley.newRequestQueue(getActivity()).add(new BalanceCreditRequest(DashboardFragment.this, Request.Method.POST, "https://miner-backend.example/api/v1/balance", new BalanceCreditResponseHandler(DashboardFragment.this, coinName), new BalanceCreditErrorListener(DashboardFragment.this), coinName, amount));


                    } else {
                        // Concatenating with "" makes a null message show as the text "null" and
                        // not throw.
                        Toast.makeText(getContext(), "" + reply.message, Toast.LENGTH_SHORT).show();
                        ProgressDialogHelper.dismissProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ProgressDialogHelper.dismissProgress();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the progress dialog and shows no message.
                ProgressDialogHelper.dismissProgress();

            }
        }
        ) {


            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<String, String>();
                // For a POST, Volley sends these pairs form-encoded. The user id is the stored int
                // turned into text, and date is the current epoch time in milliseconds.
                map.put("userid", new StringBuilder("").append(PreferenceHelper.getIntPref(DashboardFragment.this.getContext(), "userId")).toString());
                map.put("coinname", coinName);
                map.put("coin", amount);
                map.put("date", System.currentTimeMillis() + "");
                return map;
            }
        });

    }



    /**
     * Marks etn as loaded, shows the stored time and button state, and resumes the countdown if it
     * was running. Example: a saved end time of 5,000,000 with the current time at 4,400,000
     * leaves 600,000 ms, so the timer restarts showing 10:00.
     */
    public void restoreEtnTimer(){

        etnLoaded = true;

        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Restore the state of the mining timer
        etnMillisLeft = prefs.getLong("millisLeft", 3600000); // Default to 1 hour if not found
        etnTimerRunning = prefs.getBoolean("timerRunning", false);

        updateEtnTimerText();
        updateEtnButton();

        // Only a running timer uses the end time. A stopped one keeps its stored millis left, for
        // example 0 after a finished run, which makes the button read Collect.
        if (etnTimerRunning) {
            // Calculate the time left until the saved end time
            etnEndTime = prefs.getLong("endTime", 0);
            etnMillisLeft = etnEndTime - System.currentTimeMillis();
            // A negative result means the end passed while nothing was ticking, so the time is
            // clamped to 0 and the button switches to Collect.
            if (etnMillisLeft < 0) {
                etnMillisLeft = 0; // Timer has finished while in the background
                etnTimerRunning = false;
                updateEtnTimerText();
                updateEtnButton();
            } else {

                startEtnTimer();

            }
        }



    }

    /**
     * Same steps as restoreEtnTimer, using the "prefs2" file and keys suffixed 2.
     */
    public void restoreBeamTimer(){
        beamLoaded = true;

        SharedPreferences prefs = getContext().getSharedPreferences("prefs2", Context.MODE_PRIVATE);

        // Restore the state of the mining timer
        beamMillisLeft = prefs.getLong("millisLeft2", 3600000); // Default to 1 hour if not found
        beamTimerRunning = prefs.getBoolean("timerRunning2", false);

        updateBeamTimerText();
        updateBeamButton();

        if (beamTimerRunning) {
            // Calculate the time left until the saved end time
            beamEndTime = prefs.getLong("endTime2", 0);
            beamMillisLeft = beamEndTime - System.currentTimeMillis();


            if (beamMillisLeft < 0) {
                beamMillisLeft = 0; // Timer has finished while in the background
                beamTimerRunning = false;
                updateBeamTimerText();
                updateBeamButton();
            } else {

                startBeamTimer();

            }
        }


    }

    /**
     * Same steps as restoreEtnTimer, using the "prefs3" file and keys suffixed 3.
     */
    public void restoreAionTimer(){
        aionLoaded = true;

        SharedPreferences prefs = getContext().getSharedPreferences("prefs3", Context.MODE_PRIVATE);

        // Restore the state of the mining timer
        aionMillisLeft = prefs.getLong("millisLeft3", 3600000); // Default to 1 hour if not found
        aionTimerRunning = prefs.getBoolean("timerRunning3", false);

        updateAionTimerText();
        updateAionButton();

        if (aionTimerRunning) {
            // Calculate the time left until the saved end time
            aionEndTime = prefs.getLong("endTime3", 0);
            aionMillisLeft = aionEndTime - System.currentTimeMillis();

            if (aionMillisLeft < 0) {
                aionMillisLeft = 0; // Timer has finished while in the background
                aionTimerRunning = false;
                updateAionTimerText();
                updateAionButton();
            } else {

                startAionTimer();

            }
        }


    }


    /**
     * Same steps as restoreEtnTimer, using the "prefs4" file and keys suffixed 4.
     */
    public void restoreXvgTimer(){
        xvgLoaded = true;

        SharedPreferences prefs = getContext().getSharedPreferences("prefs4", Context.MODE_PRIVATE);

        // Restore the state of the mining timer
        xvgMillisLeft = prefs.getLong("millisLeft4", 3600000); // Default to 1 hour if not found
        xvgTimerRunning = prefs.getBoolean("timerRunning4", false);

        updateXvgTimerText();
        updateXvgButton();

        if (xvgTimerRunning) {

            xvgEndTime = prefs.getLong("endTime4",0);
            xvgMillisLeft = xvgEndTime - System.currentTimeMillis();


            if (xvgMillisLeft < 0) {
                xvgMillisLeft = 0; // Timer has finished while in the background
                xvgTimerRunning = false;
                updateXvgTimerText();
                updateXvgButton();
            } else {

                startXvgTimer();

            }
        }


    }


    /**
     * Same steps as restoreEtnTimer, using the "prefs5" file and keys suffixed 5.
     */
    public void restoreRvnTimer(){

        rvnLoaded = true;

        SharedPreferences prefs = getContext().getSharedPreferences("prefs5", Context.MODE_PRIVATE);

        // Restore the state of the mining timer
        rvnMillisLeft = prefs.getLong("millisLeft5", 3600000); // Default to 1 hour if not found
        rvnTimerRunning = prefs.getBoolean("timerRunning5", false);

        updateRvnTimerText();
        updateRvnButton();

        if (rvnTimerRunning) {
            // Calculate the time left until the saved end time
            rvnEndTime = prefs.getLong("endTime5", 0);
            rvnMillisLeft = rvnEndTime - System.currentTimeMillis();

            if (rvnMillisLeft < 0) {
                rvnMillisLeft = 0; // Timer has finished while in the background
                rvnTimerRunning = false;
                updateRvnTimerText();
                updateRvnButton();
            } else {

                startRvnTimer();

            }
        }


    }

    /**
     * Records the end time from the current millis left before starting, so onStop can save it at
     * any point. The countdown then ticks every 1000 ms, copying the remaining time into
     * etnMillisLeft and the button text.
     */
    public final void startEtnTimer(){


        etnEndTime = System.currentTimeMillis() + etnMillisLeft;


        etnTimer = new CountDownTimer(etnMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                etnMillisLeft = millisUntilFinished;
                updateEtnTimerText();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, it stops running and zeroes the time, so
                // updateEtnButton shows Collect.
                etnTimerRunning = false;
                etnMillisLeft = 0;
                updateEtnButton();

            }
        }.start();
        // The flag is set after start, so the updateEtnButton call below leaves the countdown text
        // in place, because that method only writes while not running.
        etnTimerRunning = true;
        updateEtnButton();

    }

    /**
     * Same as startEtnTimer for beam.
     */
    public final void startBeamTimer(){


        beamEndTime = System.currentTimeMillis() + beamMillisLeft;

        beamTimer = new CountDownTimer(beamMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                beamMillisLeft = millisUntilFinished;
                updateBeamTimerText();

            }

            @Override
            public void onFinish() {
                beamTimerRunning = false;
                beamMillisLeft = 0;
                updateBeamButton();

            }
        }.start();
        beamTimerRunning = true;
        updateBeamButton();

    }

    /**
     * Same as startEtnTimer for aion.
     */
    public final void startAionTimer(){

        aionEndTime = System.currentTimeMillis() + aionMillisLeft;


        aionTimer = new CountDownTimer(aionMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                aionMillisLeft = millisUntilFinished;
                updateAionTimerText();
            }

            @Override
            public void onFinish() {
                aionTimerRunning = false;
                aionMillisLeft = 0;
                updateAionButton();

            }
        }.start();
        aionTimerRunning = true;
        updateAionButton();

    }

    /**
     * Same as startEtnTimer for xvg.
     */
    public final void startXvgTimer(){

        xvgEndTime = System.currentTimeMillis() + xvgMillisLeft;

        xvgTimer = new CountDownTimer(xvgMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                xvgMillisLeft = millisUntilFinished;
                updateXvgTimerText();
            }

            @Override
            public void onFinish() {
                xvgTimerRunning = false;
                xvgMillisLeft = 0;
                updateXvgButton();

            }
        }.start();
        xvgTimerRunning = true;
        updateXvgButton();

    }

    /**
     * Same as startEtnTimer for rvn.
     */
    public final void startRvnTimer(){


        rvnEndTime = System.currentTimeMillis() + rvnMillisLeft;


        rvnTimer = new CountDownTimer(rvnMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                rvnMillisLeft = millisUntilFinished;
                updateRvnTimerText();
            }

            @Override
            public void onFinish() {
                rvnTimerRunning = false;
                rvnMillisLeft = 0;
                updateRvnButton();

            }
        }.start();
        rvnTimerRunning = true;
        updateRvnButton();

    }

    /**
     * Changes the text only while stopped: "Start" when 1000 ms or more remain, "Collect" below
     * that. For example, the default 3600000 gives Start, and 0 after onFinish gives Collect.
     */
    public final void updateEtnButton() {
        if (!etnTimerRunning) {
            etnButton.setText("Start");
            if (etnMillisLeft < 1000) {
                etnButton.setText("Collect");
            }
        }
    }

    /**
     * Same rule as updateEtnButton, using the beam fields.
     */
    public final void updateBeamButton() {
        if (!beamTimerRunning) {
            beamButton.setText("Start");
            if (beamMillisLeft < 1000) {
                beamButton.setText("Collect");
            }
        }
    }

    /**
     * Same rule as updateEtnButton, using the aion fields.
     */
    public final void updateAionButton() {
        if (!aionTimerRunning) {
            aionButton.setText("Start");
            if (aionMillisLeft < 1000) {
                aionButton.setText("Collect");
            }
        }
    }

    /**
     * Same rule as updateEtnButton, using the xvg fields.
     */
    public final void updateXvgButton() {
        if (!xvgTimerRunning) {
            xvgButton.setText("Start");
            if (xvgMillisLeft < 1000) {
                xvgButton.setText("Collect");
            }
        }
    }

    /**
     * Same rule as updateEtnButton, using the rvn fields.
     */
    public final void updateRvnButton() {
        if (!rvnTimerRunning) {
            rvnButton.setText("Start");
            if (rvnMillisLeft < 1000) {
                rvnButton.setText("Collect");
            }
        }
    }

    /**
     * Formats whole seconds as mm:ss, with minutes not capped at 59. For example, 3600000 shows
     * 60:00, and 59,500 rounds down to 00:59.
     */
    public final void updateEtnTimerText() {
        int minutes = (int) (etnMillisLeft / 1000) / 60;
        int seconds = (int) (etnMillisLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        etnButton.setText(timeLeftFormatted);
    }

    /**
     * Same formatting as updateEtnTimerText, written to beamButton.
     */
    public final void updateBeamTimerText() {
        int minutes = (int) (beamMillisLeft / 1000) / 60;
        int seconds = (int) (beamMillisLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        beamButton.setText(timeLeftFormatted);
    }

    /**
     * Same formatting as updateEtnTimerText, written to aionButton.
     */
    public final void updateAionTimerText() {
        int minutes = (int) (aionMillisLeft / 1000) / 60;
        int seconds = (int) (aionMillisLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        aionButton.setText(timeLeftFormatted);
    }

    /**
     * Same formatting as updateEtnTimerText, written to xvgButton.
     */
    public final void updateXvgTimerText() {
        int minutes = (int) (xvgMillisLeft / 1000) / 60;
        int seconds = (int) (xvgMillisLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        xvgButton.setText(timeLeftFormatted);
    }

    /**
     * Same formatting as updateEtnTimerText, written to rvnButton.
     */
    public final void updateRvnTimerText() {
        int minutes = (int) (rvnMillisLeft / 1000) / 60;
        int seconds = (int) (rvnMillisLeft / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        rvnButton.setText(timeLeftFormatted);
    }


    /**
     * Binds coin cards. Every row layout holds five start buttons; only the one for the row's
     * position is shown, and that button is copied into the fragment's static field for the coin.
     */
    public class BalanceAdapter extends RecyclerView.Adapter {
        public final DashboardFragment fragment = DashboardFragment.this;
        public ArrayList<CoinItem> items = new ArrayList<>();
        public Context context;

        public BalanceAdapter(Context context, ArrayList<CoinItem> items) {
            this.context = context;
            // Keeps the caller's list itself, so the field's initial empty list is thrown away.
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
            return new BalanceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
            balanceViewHolder.coinIcon.setImageDrawable(items.get(position).icon);
            balanceViewHolder.titleText.setText(items.get(position).title);
            balanceViewHolder.balanceText.setText(items.get(position).subtitle);

            // Show only the start button that belongs to this coin
            if (position == 0) {
                balanceViewHolder.etnStartButton.setVisibility(View.VISIBLE);
                balanceViewHolder.beamStartButton.setVisibility(View.GONE);
                balanceViewHolder.aionStartButton.setVisibility(View.GONE);
                balanceViewHolder.xvgStartButton.setVisibility(View.GONE);
                balanceViewHolder.rvnStartButton.setVisibility(View.GONE);
                // Rebinding a position, for example after recycling, points the static field at
                // the newly bound holder's button.
                etnButton = balanceViewHolder.etnStartButton;
            } else if (position == 1) {
                balanceViewHolder.etnStartButton.setVisibility(View.GONE);
                balanceViewHolder.beamStartButton.setVisibility(View.VISIBLE);
                balanceViewHolder.aionStartButton.setVisibility(View.GONE);
                balanceViewHolder.xvgStartButton.setVisibility(View.GONE);
                balanceViewHolder.rvnStartButton.setVisibility(View.GONE);
                beamButton = balanceViewHolder.beamStartButton;
            } else if (position == 2) {
                balanceViewHolder.etnStartButton.setVisibility(View.GONE);
                balanceViewHolder.beamStartButton.setVisibility(View.GONE);
                balanceViewHolder.aionStartButton.setVisibility(View.VISIBLE);
                balanceViewHolder.xvgStartButton.setVisibility(View.GONE);
                balanceViewHolder.rvnStartButton.setVisibility(View.GONE);
                aionButton = balanceViewHolder.aionStartButton;
            } else if (position == 3) {
                balanceViewHolder.etnStartButton.setVisibility(View.GONE);
                balanceViewHolder.beamStartButton.setVisibility(View.GONE);
                balanceViewHolder.aionStartButton.setVisibility(View.GONE);
                balanceViewHolder.xvgStartButton.setVisibility(View.VISIBLE);
                balanceViewHolder.rvnStartButton.setVisibility(View.GONE);
                xvgButton = balanceViewHolder.xvgStartButton;
            } else if (position == 4) {
                balanceViewHolder.etnStartButton.setVisibility(View.GONE);
                balanceViewHolder.beamStartButton.setVisibility(View.GONE);
                balanceViewHolder.aionStartButton.setVisibility(View.GONE);
                balanceViewHolder.xvgStartButton.setVisibility(View.GONE);
                balanceViewHolder.rvnStartButton.setVisibility(View.VISIBLE);
                rvnButton = balanceViewHolder.rvnStartButton;
            }

            // Set click listener for the button in the balance item
            balanceViewHolder.etnStartButton.setOnClickListener(new EtnClickListener(this,balanceViewHolder));
            balanceViewHolder.beamStartButton.setOnClickListener(new BeamClickListener(this,balanceViewHolder));
            balanceViewHolder.aionStartButton.setOnClickListener(new AionClickListener(this,balanceViewHolder));
            balanceViewHolder.xvgStartButton.setOnClickListener(new XvgClickListener(this,balanceViewHolder));
            balanceViewHolder.rvnStartButton.setOnClickListener(new RvnClickListener(this,balanceViewHolder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }






        /**
         * Looks up the icon, the two texts and all five start buttons once per inflated row.
         */
        public class BalanceViewHolder extends RecyclerView.ViewHolder {
            public ImageView coinIcon;
            public TextView titleText, balanceText;
            public Button etnStartButton,beamStartButton,aionStartButton,xvgStartButton,rvnStartButton;


            public BalanceViewHolder(View itemView) {
                super(itemView);
                coinIcon = itemView.findViewById(R.id.ivCoinIcon);
                titleText = itemView.findViewById(R.id.tvBalanceTitle);
                balanceText = itemView.findViewById(R.id.tvAvailableBalance);
                etnStartButton = itemView.findViewById(R.id.btnStartMining1);
                beamStartButton = itemView.findViewById(R.id.btnStartMining2);
                aionStartButton = itemView.findViewById(R.id.btnStartMining3);
                xvgStartButton = itemView.findViewById(R.id.btnStartMining4);
                rvnStartButton = itemView.findViewById(R.id.btnStartMining5);
            }
        }
    }


    /**
     * Reads all three fields for every coin from the same file and key pairs that onStop writes.
     * It neither touches buttons nor starts timers, so it can run before any card is bound.
     */
    public void loadSavedTimers(){

        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        etnMillisLeft = prefs.getLong("millisLeft", 3600000); // Default to 1 hour if not found
        etnTimerRunning = prefs.getBoolean("timerRunning", false);
        etnEndTime = prefs.getLong("endTime", 0);


        SharedPreferences prefs2 = getContext().getSharedPreferences("prefs2", Context.MODE_PRIVATE);


        beamMillisLeft = prefs2.getLong("millisLeft2", 3600000); // Default to 1 hour if not found
        beamTimerRunning = prefs2.getBoolean("timerRunning2", false);
        beamEndTime = prefs2.getLong("endTime2", 0);


        SharedPreferences prefs3 = getContext().getSharedPreferences("prefs3", Context.MODE_PRIVATE);


        aionMillisLeft = prefs3.getLong("millisLeft3", 3600000); // Default to 1 hour if not found
        aionTimerRunning = prefs3.getBoolean("timerRunning3", false);
        aionEndTime = prefs3.getLong("endTime3", 0);


        SharedPreferences prefs4 = getContext().getSharedPreferences("prefs4", Context.MODE_PRIVATE);


        xvgMillisLeft = prefs4.getLong("millisLeft4", 3600000); // Default to 1 hour if not found
        xvgTimerRunning = prefs4.getBoolean("timerRunning4", false);
        xvgEndTime = prefs4.getLong("endTime4", 0);


        SharedPreferences prefs5 = getContext().getSharedPreferences("prefs5", Context.MODE_PRIVATE);


        rvnMillisLeft = prefs5.getLong("millisLeft5", 3600000); // Default to 1 hour if not found
        rvnTimerRunning = prefs5.getBoolean("timerRunning5", false);
        rvnEndTime = prefs5.getLong("endTime5", 0);


    }




}
