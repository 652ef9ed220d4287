/*
 * Shows a list of five coins (ETN, BEAM, AION, XVG, RVN) with one generate button per coin. After
 * a rewarded or interstitial ad, a button hands that coin's hash value to TextBuilder.raiseHash,
 * and the button is then locked behind a one-hour countdown. onCreateView wires the views, reads
 * saved timer state, registers the scroll and click handlers and starts a price request. Each time
 * the list settles on a page, that coin's button is shown and its countdown is restored once. Each
 * coin has a parallel set of fields (timer, remaining millis, absolute end time, running and
 * restored flags) that onStop saves to its own SharedPreferences file and that loadAllTimers and
 * the restore methods read back. The button label doubles as state: only the idle text allows a
 * new request.
 */
package app.mining.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.InterstitialLauncher;
import app.ads.interstitial.NativeAdManager;
import app.ads.interstitial.RewardAdLoader;
import app.api.model.AppSettingsResponse;
import app.api.model.ExchangeRateResponse;
import app.common.TextBuilder;
import app.mining.adapter.CoinRateItem;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.ArrayList;
import java.util.Locale;

public class HashRateFragment extends Fragment {


    public static final int NONE = 0;
    /**
     * One CountDownTimer per coin. Each is created by its start method and cancelled in onStop,
     * where a null check covers coins whose countdown never started.
     */
    public CountDownTimer etnTimer,beamTimer,aionTimer,xvgTimer,rvnTimer;
    /**
     * Remaining milliseconds per coin. Ticks keep it current, a generate callback sets it to
     * 3600000 before a new hour, and the start method uses it as the countdown length. onStop
     * saves it as the hash_millisLeft key of that coin's file.
     */
    public long etnMillisLeft,beamMillisLeft,aionMillisLeft,xvgMillisLeft,rvnMillisLeft;
    /**
     * Absolute deadlines in System.currentTimeMillis terms. Saving the deadline, not only the
     * remainder, lets a restore subtract the time that passed while the fragment was stopped.
     */
    public long etnEndTime,beamEndTime,aionEndTime,xvgEndTime,rvnEndTime;
    /**
     * True while a countdown is active. The reset label methods write the idle text only when this
     * is false, so a running coin keeps its mm:ss text.
     */
    public boolean etnTimerRunning,beamTimerRunning,aionTimerRunning,xvgTimerRunning,rvnTimerRunning;
    /**
     * Each restore method sets its flag, so the scroll handler restores a coin only on the first
     * settle on its page. Without this, each settle would read preferences again and start another
     * CountDownTimer.
     */
    public  boolean etnTimerRestored, beamTimerRestored, aionTimerRestored, xvgTimerRestored,rvnTimerRestored;


    /**
     * Holds the per-coin hash values. The scroll handler's label and every generate callback read
     * them through userBalance.data.
     */
    public AppSettingsResponse userBalance;
    /**
     * One button per coin, only one visible at a time. Its text is both what the user sees and the
     * timer state the click handler checks.
     */
    public Button etnGenerateButton,beamGenerateButton,aionGenerateButton,xvgGenerateButton,rvnGenerateButton;

    public RecyclerView recyclerView;
    public ExchangeRateResponse coinPrices;
    public LinearLayoutManager layoutManager;
    public ArrayList<CoinRateItem> coinItems = new ArrayList<>();
    public TextView unitText;
    /**
     * Index of the first fully visible item after the last settled scroll. The handler maps 0 to 4
     * onto ETN, BEAM, AION, XVG and RVN.
     */
    public int currentPosition = 0;
    /**
     * Per-coin flags that stop the scroll handler from requesting a fresh native ad every time the
     * same page settles again.
     */
    public boolean etnAdShown,beamAdShown,aionAdShown,xvgAdShown,rvnAdShown;
    // Gates the timer reload in onResume()
    public boolean timersLoaded;



    public HashRateFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the view in this order: native ad, view lookups, saved timer values, scroll listener,
     * the five click listeners, then the price request. Timer values are read before any listener
     * exists, so the first click or settle already sees the saved remainders and flags, not field
     * defaults.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hashrate, container, false);
        // A native ad is requested into native_container as soon as the layout is inflated, before
        // any page has settled.
        NativeAdManager nativeAdManager = new NativeAdManager();
        nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
        recyclerView = view.findViewById(R.id.rvHashRate);
        unitText = view.findViewById(R.id.tvHashUnit);
        etnGenerateButton = view.findViewById(R.id.btnGenerateHashRate1);
        beamGenerateButton = view.findViewById(R.id.btnGenerateHashRate2);
        aionGenerateButton = view.findViewById(R.id.btnGenerateHashRate3);
        xvgGenerateButton = view.findViewById(R.id.btnGenerateHashRate4);
        rvnGenerateButton = view.findViewById(R.id.btnGenerateHashRate5);
        // Timer values are only read from preferences here. Button text and countdowns are set
        // later, when the coin's restore timer method runs for a visited page.
        loadAllTimers();
        // Reacts only to the idle scroll state. Pages passed through during a fling or drag do not
        // swap buttons, restore timers or load ads.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) HashRateFragment.this.recyclerView.getLayoutManager());
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no item is fully on screen, for example while two items share the
                    // width. Then no branch below matches, and the previous page's button and
                    // label stay as they were.
                    currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if(currentPosition ==0) {
                        // userBalance and its data must already be set before the first settled
                        // scroll, or this line throws.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.etnHash).append(" h/s for ETN").toString());
                        // Restores ETN only on the first settle on this page. Later settles keep
                        // the CountDownTimer that already runs instead of reading preferences and
                        // starting a second one.
                        if (!etnTimerRestored) restoreEtnTimer();
                        // Exactly one generate button is visible per page. The other four are set
                        // to GONE, so they take no layout space and cannot be clicked.
                        etnGenerateButton.setVisibility(View.VISIBLE);
                        beamGenerateButton.setVisibility(View.GONE);
                        aionGenerateButton.setVisibility(View.GONE);
                        xvgGenerateButton.setVisibility(View.GONE);
                        rvnGenerateButton.setVisibility(View.GONE);
                        if (!etnAdShown) {
                            etnAdShown = true; // Make sure the ETN ad loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }else if(currentPosition ==1){
                        // BEAM and XVG are labelled Mh/s, while ETN, AION and RVN use h/s. The
                        // label only appends the stored number; nothing here converts between
                        // units.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.beamHash).append(" Mh/s for BEAM").toString());
                        // First BEAM settle only, by the same rule as the ETN branch.
                        if (!beamTimerRestored)  restoreBeamTimer();
                        etnGenerateButton.setVisibility(View.GONE);
                        beamGenerateButton.setVisibility(View.VISIBLE);
                        aionGenerateButton.setVisibility(View.GONE);
                        xvgGenerateButton.setVisibility(View.GONE);
                        rvnGenerateButton.setVisibility(View.GONE);
                        if (!beamAdShown) {
                            beamAdShown = true; // Make sure the BEAM ad loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }else if(currentPosition ==2){
                        // The AION label reads userBalance.data.aionHash at the moment of the
                        // settle, so a value changed elsewhere shows on the next settle on this
                        // page.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.aionHash).append(" h/s for AION").toString());
                        if (!aionTimerRestored) restoreAionTimer();
                        etnGenerateButton.setVisibility(View.GONE);
                        beamGenerateButton.setVisibility(View.GONE);
                        aionGenerateButton.setVisibility(View.VISIBLE);
                        xvgGenerateButton.setVisibility(View.GONE);
                        rvnGenerateButton.setVisibility(View.GONE);
                        if (!aionAdShown) {
                            aionAdShown = true; // Make sure the AION ad loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    } else if(currentPosition ==3){
                        // XVG page. It follows the same steps as the other branches; only the hash
                        // field, unit text, restore call and visible button differ.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.xvgHash).append(" Mh/s for XVG").toString());
                        if (!xvgTimerRestored)  restoreXvgTimer();
                        etnGenerateButton.setVisibility(View.GONE);
                        beamGenerateButton.setVisibility(View.GONE);
                        aionGenerateButton.setVisibility(View.GONE);
                        xvgGenerateButton.setVisibility(View.VISIBLE);
                        rvnGenerateButton.setVisibility(View.GONE);
                        if (!rvnAdShown) {
                            rvnAdShown = true; // Make sure the RVN ad loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }
                    }else if(currentPosition ==4){
                        // Last page, index 4. Any item count above five would leave later
                        // positions with no branch, so nothing would change when the list settles
                        // there.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.rvnHash).append(" h/s for RVN").toString());
                        if (!rvnTimerRestored) restoreRvnTimer();

                        etnGenerateButton.setVisibility(View.GONE);
                        beamGenerateButton.setVisibility(View.GONE);
                        aionGenerateButton.setVisibility(View.GONE);
                        xvgGenerateButton.setVisibility(View.GONE);
                        rvnGenerateButton.setVisibility(View.VISIBLE);
                        if (!xvgAdShown) {
                            xvgAdShown = true; // Make sure the XVG ad loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }
                }
            }

            // No work per scrolled pixel. Every update waits for the idle state handled above.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


            }
        });





        // ETN button. When it shows the idle text, it runs an ad, primes a one-hour remainder and
        // passes the ETN hash value to TextBuilder.raiseHash. When it shows countdown text, it
        // only shows a toast.
        etnGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The button text doubles as the timer state. Only the exact idle label starts a
                // new hour, and any countdown text such as "59:59" means a timer is running. This
                // string must stay identical to the one written in resetEtnButtonLabel.
                if(etnGenerateButton.getText().toString().equals("Generate HashRate")) {

                    // The "extra" preference is read on each click as a comma-separated list. Its
                    // fourth field (index 3) picks the rewarded-ad path only when it is exactly
                    // "yes"; any other value goes straight to an interstitial. The string must
                    // hold at least four fields, or indexing [3] throws.
                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    // The split result goes into the shared static AdState.extraValues, so any
                    // other reader of that array sees the values from the most recent click.
                    AdState.extraValues = extra.split(",");
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                // Only a granted reward primes the remainder and raises the hash.
                                // A false result leaves etnMillisLeft and the button as they were,
                                // so the user can tap again.
                                if (rewarded) {
                                    // 3600000 ms is 60 × 60 × 1000, one hour. startEtnTimer uses
                                    // etnMillisLeft as the countdown length, so a start after this
                                    // counts from 60:00, which updateEtnTimerText shows as
                                    // "60:00".
                                    etnMillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // raiseHash receives a fresh empty StringBuilder, the step
                                    // 100, this fragment and the key etn_hash. Every ETN callback
                                    // below passes the same four values, so changing one of them
                                    // means changing all seven calls.
                                    TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                // Closed, failed and skipped all run the same three steps. Whether
                                // the raise happens never depends on the interstitial actually
                                // being shown.
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        etnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        // Even when the interstitial fails to load, the remainder
                                        // is primed and the hash raised, the same as after a
                                        // closed ad.
                                        etnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        etnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        // With the fourth field not "yes", the interstitial is used directly, with
                        // the same three outcomes as in the fallback above.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                etnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                etnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                etnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }
                        });
                    }
                }else{
                    // Reached whenever the label differs from the idle text, for example "12:34"
                    // during a countdown. A second request cannot start while a countdown label is
                    // showing.
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }
            }

        });



        // BEAM button. It follows the same flow as the ETN button but uses beamMillisLeft, the
        // BEAM hash value, step 25 and key beam_hash.
        beamGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compared against the exact idle text that resetBeamButtonLabel writes. Any
                // change to one string must be made in the other.
                if(beamGenerateButton.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    // The preference is read again on every click, so a change to the fourth field
                    // applies on the next tap without recreating the fragment.
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    beamMillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // The step is 25 here, against 100 for ETN. All seven BEAM
                                    // calls to raiseHash pass this same step and the key
                                    // beam_hash.
                                    TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                } else {
                                    // A declined reward changes no timer field, so the BEAM button
                                    // stays idle and can be tapped again.
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                // Interstitial fallback for BEAM. Every outcome primes
                                // beamMillisLeft with 3600000 and raises the hash with step 25.
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        beamMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        beamMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        beamMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        // BEAM without the rewarded path goes straight to the interstitial, and
                        // every outcome leads to the same raise.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                beamMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                beamMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                beamMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }
                        });
                    }
                }else{
                    // The BEAM label holds mm:ss text while its countdown runs, which routes every
                    // tap here.
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }
            }

        });



        // AION button. It follows the ETN flow with aionMillisLeft, the AION hash value, step 100
        // and key aion_hash.
        aionGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(aionGenerateButton.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    // Index 3 must exist in the split "extra" string here as well, or this click
                    // throws before any ad loads.
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    aionMillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // AION uses the same step as ETN, 100. Its key aion_hash
                                    // differs, and every AION callback passes it.
                                    TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                // Interstitial fallback for AION. Closed, failed and skipped each
                                // prime one hour and raise the hash.
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        aionMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        aionMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        aionMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        // AION without the rewarded path uses the interstitial directly.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                aionMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                aionMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                aionMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }
                        });
                    }
                }else{
                    // Shown while the AION countdown text is on the button.
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }

            }

        });

        // XVG button. It follows the ETN flow with xvgMillisLeft, the XVG hash value, step 25 and
        // key xvg_hash.
        xvgGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(xvgGenerateButton.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    // The same fourth field of "extra" decides between the rewarded and the
                    // interstitial path for every coin.
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    xvgMillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // XVG uses step 25 and key xvg_hash in all seven raiseHash
                                    // calls.
                                    TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                } else {
                                    // A declined reward leaves xvgMillisLeft untouched and the
                                    // button idle.
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                // Interstitial fallback for XVG. All three outcomes prime one hour
                                // and raise the hash.
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        xvgMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        xvgMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this,"xvg_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        xvgMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        // XVG without the rewarded path uses the interstitial directly.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                xvgMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");

                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                xvgMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                xvgMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");

                            }
                        });
                    }
                }else{
                    // Reached while the XVG label shows a countdown.
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }





            }

        });



        // RVN button. It follows the ETN flow with rvnMillisLeft, the RVN hash value, step 15 and
        // key rvn_hash.
        rvnGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rvnGenerateButton.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    // Only an exact "yes" in the fourth field selects the rewarded ad for RVN; any
                    // other text, including "Yes", takes the interstitial branch.
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    rvnMillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // RVN has the smallest step of the five, 15, and every RVN
                                    // callback passes it with key rvn_hash.
                                    TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                // Interstitial fallback for RVN. Each outcome primes rvnMillisLeft
                                // with 3600000 and raises the hash.
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        rvnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        rvnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        rvnMillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                                    }
                                });
                            }
                        });
                    } else {
                        // RVN without the rewarded path uses the interstitial directly, with the
                        // same three outcomes.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                rvnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                rvnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                            }


                            @Override
                            public void onAdSkipped() {
                                rvnMillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                            }
                        });
                    }
                }else{
                    // Shown while the RVN countdown text is on the button.
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }

            }

        });



        Context context = getContext();
        getResources().getString(R.string.please_wait);
        // The progress dialog is shown before the price request is queued. Nothing in this method
        // hides it again; the request's listeners below receive the fragment.
        ProgressDialogHelper.showProgress(context);

        // Asks for USD prices of all five coins in a single GET request.
        String coinApi = "https://api.coingecko.com/api/v3/simple/" +
                "price?ids=" +
                "electroneum,beam,aion,verge,ravencoin" +
                "&vs_currencies=usd";
        // This catch covers only exceptions thrown while building or queuing the request. Network
        // and HTTP failures arrive later through SilentErrorListener, on Volley's callback.
        try {
            // A new request queue is created for this one request. CoinListResponseHandler
            // receives the response body as a string together with this fragment.
            Volley.newRequestQueue(getActivity()).add(new StringRequest(Request.Method.GET,
                    coinApi,
                    new CoinListResponseHandler(HashRateFragment.this),
                    new SilentErrorListener(HashRateFragment.this)));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }




    /**
     * Shows the progress indicator and queues a hash update for the given hash name and new value.
     * The hash name is also handed to HashStartListener, and errors go to ErrorHideListener. The fragment's
     * activity and resources are read first, so it must still be attached.
     */
    public static void sendHashUpdate(HashRateFragment fragment, String hashName, String hash) {
        Activity activity=fragment.getActivity();
        fragment.getResources().getString(R.string.please_wait);
        // The dialog is shown on the fragment's activity before the POST is queued, so the
        // fragment must still be attached when this runs.
        ProgressDialogHelper.showProgress(activity);
        // A new request queue is created on every call. The fragment is passed to the request and
        // to both listeners, and hashName and hash travel as the request's last two arguments.
        Volley.newRequestQueue(fragment.getActivity()).add(new HashNameRequest(fragment,Request.Method.POST,
                "https://hash-backend.example/api/v1/hashupdate",
                new HashStartListener(fragment,hashName),
                new ErrorHideListener(fragment),
                hashName,hash));
    }


    /**
     * Reloads and restarts every coin's timer only when timersLoaded is true and
     * HomeActivity.restarted has been raised. Otherwise this method does not touch the timers.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Check if restart flag was set
        if (timersLoaded && HomeActivity.restarted) {
            // The static flag is cleared before reloading, so a later resume does not reload again
            // unless the flag is raised anew.
            HomeActivity.restarted = false; // Reset flag
            // Reads all five coins' values first, then each restore method reads its own coin's
            // file again and updates that coin's button.
            loadAllTimers();
            // All five restore methods run here, not only the visible page's. Each sets its
            // restored flag, so the scroll handler does not restore the same coin a second time.
            restoreEtnTimer();
            restoreBeamTimer();
            restoreAionTimer();
            restoreXvgTimer();
            restoreRvnTimer();
        }

    }



    /**
     * Saves each timer's remainder, running flag and absolute end time, then cancels its
     * CountDownTimer so no tick writes to a button afterwards. File and key names must match
     * loadAllTimers and the restore timer methods. ETN uses the names without a numeric suffix.
     */
    @Override
    public void onStop() {
        // The fragment is still attached during onStop, so the five getContext() lookups below can
        // open their preference files.
        super.onStop();
        // ETN
        SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
        // apply() writes asynchronously, so the values reach storage after onStop returns.
        // etnMillisLeft holds the last tick's value. When the running flag is saved as true, a
        // restore recomputes the remainder from hash_endTime rather than using this value.
        prefs1.edit()
                .putLong("hash_millisLeft", etnMillisLeft)
                .putBoolean("hash_timerRunning", etnTimerRunning)
                .putLong("hash_endTime", etnEndTime)
                .apply();
        // The countdown is cancelled after saving, so no later tick writes to the button or
        // changes etnMillisLeft once it has been stored.
        if (etnTimer != null) etnTimer.cancel();

        // BEAM
        SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
        // BEAM writes to the separate file hash_prefs2 with keys ending in 2. The restore and load
        // methods must read exactly these names.
        prefs2.edit()
                .putLong("hash_millisLeft2", beamMillisLeft)
                .putBoolean("hash_timerRunning2", beamTimerRunning)
                .putLong("hash_endTime2", beamEndTime)
                .apply();
        if (beamTimer != null) beamTimer.cancel();

        // AION
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        prefs3.edit()
                .putLong("hash_millisLeft3", aionMillisLeft)
                .putBoolean("hash_timerRunning3", aionTimerRunning)
                .putLong("hash_endTime3", aionEndTime)
                .apply();
        // A null check is needed because aionTimer exists only after startAionTimer has run at
        // least once.
        if (aionTimer != null) aionTimer.cancel();

        // XVG
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        prefs4.edit()
                .putLong("hash_millisLeft4", xvgMillisLeft)
                .putBoolean("hash_timerRunning4", xvgTimerRunning)
                .putLong("hash_endTime4", xvgEndTime)
                .apply();
        if (xvgTimer != null) xvgTimer.cancel();

        // RVN
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        // RVN writes to hash_prefs5 with keys ending in 5. A key typo here would make
        // restoreRvnTimer silently fall back to its defaults.
        prefs5.edit()
                .putLong("hash_millisLeft5", rvnMillisLeft)
                .putBoolean("hash_timerRunning5", rvnTimerRunning)
                .putLong("hash_endTime5", rvnEndTime)
                .apply();
        if (rvnTimer != null) rvnTimer.cancel();
    }



    // Restore timer state from preferences
    public void restoreAionTimer() {
        // The flag is set before reading, so the scroll handler skips AION from now on even if the
        // saved state turns out to be idle.
        aionTimerRestored = true;
        // Reads the hash_prefs3 file and suffix-3 keys that onStop writes, following the same steps as
        // restoreEtnTimer.
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        // With no saved remainder, the default is 3600000, one hour.
        aionMillisLeft = prefs3.getLong("hash_millisLeft3", 60 * 60 * 1000);
        aionTimerRunning = prefs3.getBoolean("hash_timerRunning3", false);
        // The time text is written first and then replaced by the idle label when not running, so
        // an idle AION button always ends on the idle text.
        updateAionTimerText();
        resetAionButtonLabel();
        if (aionTimerRunning) {
            // A missing end time defaults to 0, which makes the remainder negative, so a running
            // flag without a deadline ends up idle.
            aionEndTime = prefs3.getLong("hash_endTime3", 0);
            aionMillisLeft = aionEndTime - System.currentTimeMillis();
            if (aionMillisLeft < 0) {
                aionMillisLeft = 0;
                aionTimerRunning = false;
                updateAionTimerText();
                resetAionButtonLabel();
            } else {
                // The time left becomes the new countdown length, and startAionTimer then sets
                // aionEndTime again from the clock.
                startAionTimer();
            }
        }
    }

    /**
     * Same steps as restoreEtnTimer, against hash_prefs4 and the suffix-4 keys.
     */
    public void restoreXvgTimer() {
        // Marks XVG as restored before reading, so the scroll handler will not restore it again.
        xvgTimerRestored = true;
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        xvgMillisLeft = prefs4.getLong("hash_millisLeft4", 60 * 60 * 1000);
        xvgTimerRunning = prefs4.getBoolean("hash_timerRunning4", false);
        updateXvgTimerText();
        resetXvgButtonLabel();
        if (xvgTimerRunning) {
            xvgEndTime = prefs4.getLong("hash_endTime4", 0);
            // Example: a deadline 120000 ms ahead of now gives 120000, and startXvgTimer counts
            // down from 02:00.
            xvgMillisLeft = xvgEndTime - System.currentTimeMillis();

            if (xvgMillisLeft < 0) {
                xvgMillisLeft = 0;
                xvgTimerRunning = false;
                updateXvgTimerText();
                resetXvgButtonLabel();
            } else {
                // Starts a new XVG countdown for the time still left.
                startXvgTimer();
            }
        }
    }

    /**
     * Same steps as restoreEtnTimer, against hash_prefs5 and the suffix-5 keys.
     */
    public void restoreRvnTimer() {
        // Marks RVN as restored before reading, so the scroll handler will not restore it again.
        rvnTimerRestored = true;
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        rvnMillisLeft = prefs5.getLong("hash_millisLeft5", 60 * 60 * 1000);
        rvnTimerRunning = prefs5.getBoolean("hash_timerRunning5", false);
        updateRvnTimerText();
        resetRvnButtonLabel();
        if (rvnTimerRunning) {
            rvnEndTime = prefs5.getLong("hash_endTime5", 0);
            // Time spent while the fragment was stopped is subtracted here, because the saved end
            // time is an absolute clock value.
            rvnMillisLeft = rvnEndTime - System.currentTimeMillis();
            if (rvnMillisLeft < 0) {
                rvnMillisLeft = 0;
                rvnTimerRunning = false;
                updateRvnTimerText();
                resetRvnButtonLabel();
            } else {
                // Starts a new RVN countdown for the time still left.
                startRvnTimer();
            }
        }
    }






    /**
     * Starts a countdown of etnMillisLeft with one-second ticks and records the matching absolute
     * deadline, which onStop saves and restoreEtnTimer compares against the clock.
     */
    public final void startEtnTimer() {
        // Computed from the current remainder. For a restored timer it lands on the saved deadline
        // again, because the remainder was itself derived from it.
        etnEndTime = System.currentTimeMillis() + etnMillisLeft;
        etnTimer = new CountDownTimer(etnMillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each tick stores the remainder, so onStop always saves a value no more than
                // about one second old.
                etnMillisLeft = millisUntilFinished;
                updateEtnTimerText();
            }

            // onFinish does not write "00:00". Clearing the flag first lets resetEtnButtonLabel
            // replace the last tick text with the idle label, and that label makes the click
            // handler accept a new request.
            public void onFinish() {
                etnTimerRunning = false;
                resetEtnButtonLabel();
            }
        }.start();
        // The flag is set after start(), which only schedules the ticks. With the flag now true,
        // the reset call leaves the current text alone until the first tick writes mm:ss.
        etnTimerRunning = true;
        resetEtnButtonLabel();
    }

    /**
     * Same pattern as startEtnTimer, for BEAM: the deadline is recorded, ticks keep beamMillisLeft
     * current, and the finish restores the idle label.
     */
    public final void startBeamTimer() {
        beamEndTime = System.currentTimeMillis() + beamMillisLeft;
        beamTimer = new CountDownTimer(beamMillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                beamMillisLeft = millisUntilFinished;
                updateBeamTimerText();
            }
            public void onFinish() {
                beamTimerRunning = false;
                resetBeamButtonLabel();
            }
        }.start();
        beamTimerRunning = true;
        resetBeamButtonLabel();
    }

    /**
     * AION countdown, following the same steps as startEtnTimer, with aionEndTime recorded before
     * the timer starts.
     */
    public final void startAionTimer() {
        aionEndTime = System.currentTimeMillis() + aionMillisLeft;
        aionTimer = new CountDownTimer(aionMillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                aionMillisLeft = millisUntilFinished;
                updateAionTimerText();
            }
            public void onFinish() {
                aionTimerRunning = false;
                resetAionButtonLabel();
            }
        }.start();
        aionTimerRunning = true;
        resetAionButtonLabel();
    }

    /**
     * XVG countdown, following the same steps as startEtnTimer, with one-second ticks writing
     * xvgMillisLeft.
     */
    public final void startXvgTimer() {
        xvgEndTime = System.currentTimeMillis() + xvgMillisLeft;
        xvgTimer = new CountDownTimer(xvgMillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                xvgMillisLeft = millisUntilFinished;
                updateXvgTimerText();
            }

            public void onFinish() {
                xvgTimerRunning = false;
                resetXvgButtonLabel();
            }
        }.start();
        xvgTimerRunning = true;
        resetXvgButtonLabel();
    }

    /**
     * RVN countdown, following the same steps as startEtnTimer. onFinish clears rvnTimerRunning
     * before resetting the label.
     */
    public final void startRvnTimer() {
        rvnEndTime = System.currentTimeMillis() + rvnMillisLeft;
        rvnTimer = new CountDownTimer(rvnMillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                rvnMillisLeft = millisUntilFinished;
                updateRvnTimerText();
            }

            public void onFinish() {
                rvnTimerRunning = false;
                resetRvnButtonLabel();
            }
        }.start();
        rvnTimerRunning = true;
        resetRvnButtonLabel();
    }

    /**
     * Writes the idle label only when no countdown is running. This exact text is what the ETN
     * click handler compares against, so the two strings must stay identical.
     */
    public final void resetEtnButtonLabel() {
        if (!etnTimerRunning) {
            etnGenerateButton.setText("Generate HashRate");
        }
    }
    /**
     * BEAM idle label. It must match the string checked in the BEAM click handler.
     */
    public final void resetBeamButtonLabel() {
        if (!beamTimerRunning) {
            beamGenerateButton.setText("Generate HashRate");
        }
    }
    /**
     * AION idle label. It is written only when aionTimerRunning is false.
     */
    public final void resetAionButtonLabel() {
        if (!aionTimerRunning) {
            aionGenerateButton.setText("Generate HashRate");
        }
    }
    /**
     * XVG idle label. It is written only when xvgTimerRunning is false.
     */
    public final void resetXvgButtonLabel() {
        if (!xvgTimerRunning) {
            xvgGenerateButton.setText("Generate HashRate");
        }
    }
    /**
     * RVN idle label. It is written only when rvnTimerRunning is false.
     */
    public final void resetRvnButtonLabel() {
        if (!rvnTimerRunning) {
            rvnGenerateButton.setText("Generate HashRate");
        }
    }







    /**
     * Formats etnMillisLeft as mm:ss on the ETN button. Example: 3600000 gives 3600 s, shown as
     * 60:00; 61500 gives 61 s, shown as 01:01. Minutes are not folded into hours.
     */
    public final void updateEtnTimerText() {
        // Integer division drops the leftover milliseconds, so 999 ms still shows 00:00 and 59999
        // ms shows 00:59.
        int minutes = (int) (etnMillisLeft / 1000) / 60;
        int seconds = (int) (etnMillisLeft / 1000) % 60;
        // Any mm:ss text differs from the idle label, so the click handler treats the button as
        // busy as soon as this text is set.
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        etnGenerateButton.setText(timerText);
    }

    /**
     * BEAM version of the mm:ss formatting, writing to beamGenerateButton.
     */
    public final void updateBeamTimerText() {
        int minutes = (int) (beamMillisLeft / 1000) / 60;
        int seconds = (int) (beamMillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        beamGenerateButton.setText(timerText);
    }

    /**
     * AION version of the mm:ss formatting. restoreAionTimer also calls it before deciding on the
     * label.
     */
    public final void updateAionTimerText() {
        int minutes = (int) (aionMillisLeft / 1000) / 60;
        int seconds = (int) (aionMillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        aionGenerateButton.setText(timerText);
    }

    /**
     * XVG version of the mm:ss formatting, driven by xvgMillisLeft.
     */
    public final void updateXvgTimerText() {
        int minutes = (int) (xvgMillisLeft / 1000) / 60;
        int seconds = (int) (xvgMillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        xvgGenerateButton.setText(timerText);
    }

    /**
     * RVN version of the mm:ss formatting, driven by rvnMillisLeft.
     */
    public final void updateRvnTimerText() {
        int minutes = (int) (rvnMillisLeft / 1000) / 60;
        int seconds = (int) (rvnMillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        rvnGenerateButton.setText(timerText);
    }


    /**
     * Reads the remainder, running flag and end time for all five coins without touching any view,
     * so it can run before the buttons show anything. A missing remainder defaults to 3600000 and
     * a missing end time to 0. File and key names match those onStop writes.
     */
    public void loadAllTimers() {
        // ETN
        SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
        // ETN uses the unsuffixed names in hash_prefs, while the other coins add 2 to 5 to both
        // the file and the keys.
        etnMillisLeft = prefs1.getLong("hash_millisLeft", 60 * 60 * 1000);
        etnTimerRunning = prefs1.getBoolean("hash_timerRunning", false);
        etnEndTime = prefs1.getLong("hash_endTime", 0);

        // BEAM
        SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
        beamMillisLeft = prefs2.getLong("hash_millisLeft2", 60 * 60 * 1000);
        beamTimerRunning = prefs2.getBoolean("hash_timerRunning2", false);
        beamEndTime = prefs2.getLong("hash_endTime2", 0);

        // AION
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        aionMillisLeft = prefs3.getLong("hash_millisLeft3", 60 * 60 * 1000);
        aionTimerRunning = prefs3.getBoolean("hash_timerRunning3", false);
        aionEndTime = prefs3.getLong("hash_endTime3", 0);

        // XVG
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        xvgMillisLeft = prefs4.getLong("hash_millisLeft4", 60 * 60 * 1000);
        xvgTimerRunning = prefs4.getBoolean("hash_timerRunning4", false);
        xvgEndTime = prefs4.getLong("hash_endTime4", 0);

        // RVN
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        rvnMillisLeft = prefs5.getLong("hash_millisLeft5", 60 * 60 * 1000);
        rvnTimerRunning = prefs5.getBoolean("hash_timerRunning5", false);
        rvnEndTime = prefs5.getLong("hash_endTime5", 0);
    }


  /**
   * Reads the ETN values from hash_prefs and brings the button in line with them. It shows the
   * idle label when not running, and starts a new CountDownTimer for the time left when the saved
   * deadline is still ahead.
   */
  public void restoreEtnTimer() {
    etnTimerRestored = true;
    SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
    // With no saved remainder, this falls back to 3600000, so a first run shows 60:00 briefly
    // before the idle label replaces it.
    etnMillisLeft = prefs1.getLong("hash_millisLeft", 60 * 60 * 1000);
    etnTimerRunning = prefs1.getBoolean("hash_timerRunning", false);
    updateEtnTimerText();
    // Only writes the idle text when the saved flag is false. A running ETN keeps the mm:ss text
    // just written.
    resetEtnButtonLabel();
    if (etnTimerRunning) {
        etnEndTime = prefs1.getLong("hash_endTime", 0);
        // Example: a deadline 900000 ms after now gives etnMillisLeft 900000, and startEtnTimer
        // counts down from 15:00. The time the fragment spent stopped is subtracted this way.
        etnMillisLeft = etnEndTime - System.currentTimeMillis();
        // A deadline that has already passed is clamped to zero and the timer marked idle. Exactly
        // zero falls through to startEtnTimer with nothing left to count.
        if (etnMillisLeft < 0) {
            etnMillisLeft = 0;
            etnTimerRunning = false;
            updateEtnTimerText();
            resetEtnButtonLabel();
        } else {
            startEtnTimer();  // start if still running
        }
    }
}


   /**
    * Same steps as restoreEtnTimer, against hash_prefs2 and the suffix-2 keys.
    */
   public void restoreBeamTimer() {
    // Marks BEAM as restored before reading, so the scroll handler will not restore it again.
    beamTimerRestored = true;
    SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
    beamMillisLeft = prefs2.getLong("hash_millisLeft2", 60 * 60 * 1000);
    beamTimerRunning = prefs2.getBoolean("hash_timerRunning2", false);
    updateBeamTimerText();
    resetBeamButtonLabel();
    if (beamTimerRunning) {
        beamEndTime = prefs2.getLong("hash_endTime2", 0);
        // The saved end time is an absolute clock value, so the difference gives the time still
        // left after a stop.
        beamMillisLeft = beamEndTime - System.currentTimeMillis();
        if (beamMillisLeft < 0) {
            beamMillisLeft = 0;
            beamTimerRunning = false;
            updateBeamTimerText();
            resetBeamButtonLabel();
        } else {
            // Starts a new BEAM countdown for the time still left.
            startBeamTimer();
        }
    }
}






    /**
     * Binds each CoinRateItem to an item_hash row: icon, title, subtitle and description. It
     * holds the list passed to its constructor rather than its own list.
     */
    public class HashRateAdapter extends RecyclerView.Adapter<HashRateAdapter.HashRateViewHolder> {


        /**
         * The constructor replaces this empty list.
         */
        public ArrayList<CoinRateItem> items = new ArrayList<>();


        public HashRateAdapter(Context context, ArrayList<CoinRateItem> items) {
            // The adapter keeps the caller's list itself. Items added to it change getItemCount,
            // but RecyclerView redraws only after a notify call.
            this.items = items;
        }


        @Override
        public HashRateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates item_hash without attaching it to the parent, which leaves adding the row
            // to RecyclerView.
            HashRateViewHolder vh =
                    new HashRateViewHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_hash, viewGroup, false));
            return vh;
        }


        @Override
        public int getItemCount() {
            // At least five items are needed for every scroll position from 0 to 4 to be
            // reachable.
            return items.size();
        }


        @Override
        public void onBindViewHolder(HashRateViewHolder holder, int position) {
            // Each row reads icon, title, subtitle and description from the item at this position.
            // A null icon clears the image.
            holder.coinIcon.setImageDrawable(items.get(position).icon);
            holder.coinNameText.setText(items.get(position).title);
            holder.coinValueText.setText(items.get(position).subtitle);
            holder.coinUnitText.setText(items.get(position).description);
        }

  /**
   * Caches the four child views of an item_hash row, so binding does not search the row again each
   * time it is reused.
   */
  public class HashRateViewHolder extends RecyclerView.ViewHolder {
            public ImageView coinIcon;
            public TextView coinNameText;
            public TextView coinValueText;
            public TextView coinUnitText;

            public HashRateViewHolder(View itemView) {
                super(itemView);
                coinIcon=(ImageView)itemView.findViewById(R.id.ivCoinIcon);
                coinNameText=(TextView)itemView.findViewById(R.id.tvCoinName);
                coinValueText=(TextView)itemView.findViewById(R.id.tvCoinValue);
                // tvHashUnit is also the id the fragment uses for unitText. Each findViewById
                // searches only its own root, so the row's view and the fragment's label stay
                // separate.
                coinUnitText=(TextView)itemView.findViewById(R.id.tvHashUnit);

            }
        }

    }
}


/*
Name of the Class: HashRateFragment




Description: Class to handle hash rates of the miner

 */
