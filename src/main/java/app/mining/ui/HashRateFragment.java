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

/**
 * Pager of five coins, each with its own one-hour generate timer that outlives the screen through
 * preferences. Starting a timer goes through an ad flow. The screen also loads USD prices and
 * native ads.
 */
public class HashRateFragment extends Fragment {


    public static final int NONE = 0;
    public CountDownTimer timer1,timer2,timer3,timer4,timer5;
    /**
     * Remaining milliseconds of each coin's countdown, one hour when nothing is stored.
     */
    public long timer1MillisLeft,timer2MillisLeft,timer3MillisLeft,timer4MillisLeft,timer5MillisLeft;
    /**
     * Absolute wall-clock deadlines in milliseconds, kept so the remainder can be recomputed after
     * time away.
     */
    public long timer1EndTime,timer2EndTime,timer3EndTime,timer4EndTime,timer5EndTime;
    public boolean timer1Running,timer2Running,timer3Running,timer4Running,timer5Running;
    /**
     * Set once a coin's timer has been restored, so the scroll listener does not restore it again.
     */
    public  boolean timer1Restored, timer2Restored, timer3Restored, timer4Restored,timer5Restored;


    public AppSettingsResponse userBalance;
    public Button generateButton1,generateButton2,generateButton3,generateButton4,generateButton5;

    public RecyclerView recyclerView;
    public ExchangeRateResponse coinPrices;
    public LinearLayoutManager layoutManager;
    public ArrayList<CoinRateItem> coinItems = new ArrayList<>();
    public TextView unitText;
    /**
     * Page index from the last settled scroll, 0 to 4 for the five coins.
     */
    public int currentPosition = 0;
    public boolean ad1Shown,ad2Shown,ad3Shown,ad4Shown,ad5Shown;
    // Gates the timer reload in onResume()
    public boolean timersLoaded;



    public HashRateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hashrate, container, false);
        NativeAdManager nativeAdManager = new NativeAdManager();
        nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
        recyclerView = view.findViewById(R.id.rvHashRate);
        unitText = view.findViewById(R.id.tvHashUnit);
        generateButton1 = view.findViewById(R.id.btnGenerateHashRate1);
        generateButton2 = view.findViewById(R.id.btnGenerateHashRate2);
        generateButton3 = view.findViewById(R.id.btnGenerateHashRate3);
        generateButton4 = view.findViewById(R.id.btnGenerateHashRate4);
        generateButton5 = view.findViewById(R.id.btnGenerateHashRate5);
        // Timer values are only read from preferences here. Button text and countdowns are set
        // later, when restoreTimerN runs for a visited page.
        loadAllTimers();
        // Reacts only once scrolling settles. The settled index picks the coin: 0 ETN, 1 BEAM, 2
        // AION, 3 XVG, 4 RVN. The unit text, the single visible generate button and that coin's
        // first restore all follow it. Any other index changes nothing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) HashRateFragment.this.recyclerView.getLayoutManager());
                    currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if(currentPosition ==0) {
                        // userBalance and its data must already be set before the first settled
                        // scroll, or this line throws.
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.etnHash).append(" h/s for ETN").toString());
                        // A coin's timer is restored only on the first visit to its page, so later
                        // visits keep the running CountDownTimer instead of starting another.
                        if (!timer1Restored) restoreTimer1();
                        generateButton1.setVisibility(View.VISIBLE);
                        generateButton2.setVisibility(View.GONE);
                        generateButton3.setVisibility(View.GONE);
                        generateButton4.setVisibility(View.GONE);
                        generateButton5.setVisibility(View.GONE);
                        // Each page requests a fresh native ad into the same container, once per
                        // fragment instance, tracked by its own flag.
                        if (!ad1Shown) {
                            ad1Shown = true; // Make sure ad1 loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }else if(currentPosition ==1){
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.beamHash).append(" Mh/s for BEAM").toString());
                        if (!timer2Restored)  restoreTimer2();
                        generateButton1.setVisibility(View.GONE);
                        generateButton2.setVisibility(View.VISIBLE);
                        generateButton3.setVisibility(View.GONE);
                        generateButton4.setVisibility(View.GONE);
                        generateButton5.setVisibility(View.GONE);
                        if (!ad2Shown) {
                            ad2Shown = true; // Make sure ad2 loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }else if(currentPosition ==2){
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.aionHash).append(" h/s for AION").toString());
                        if (!timer3Restored) restoreTimer3();
                        generateButton1.setVisibility(View.GONE);
                        generateButton2.setVisibility(View.GONE);
                        generateButton3.setVisibility(View.VISIBLE);
                        generateButton4.setVisibility(View.GONE);
                        generateButton5.setVisibility(View.GONE);
                        if (!ad3Shown) {
                            ad3Shown = true; // Make sure ad3 loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    } else if(currentPosition ==3){
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.xvgHash).append(" Mh/s for XVG").toString());
                        if (!timer4Restored)  restoreTimer4();
                        generateButton1.setVisibility(View.GONE);
                        generateButton2.setVisibility(View.GONE);
                        generateButton3.setVisibility(View.GONE);
                        generateButton4.setVisibility(View.VISIBLE);
                        generateButton5.setVisibility(View.GONE);
                        if (!ad5Shown) {
                            ad5Shown = true; // Make sure ad5 loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }
                    }else if(currentPosition ==4){
                        HashRateFragment.this.unitText.setText(TextBuilder.newBuilder("Your current ").append(userBalance.data.rvnHash).append(" h/s for RVN").toString());
                        if (!timer5Restored) restoreTimer5();

                        generateButton1.setVisibility(View.GONE);
                        generateButton2.setVisibility(View.GONE);
                        generateButton3.setVisibility(View.GONE);
                        generateButton4.setVisibility(View.GONE);
                        generateButton5.setVisibility(View.VISIBLE);
                        if (!ad4Shown) {
                            ad4Shown = true; // Make sure ad4 loads only once
                            NativeAdManager nativeAdManager = new NativeAdManager();
                            nativeAdManager.loadPrioritizedNative(getActivity(), view.findViewById(R.id.native_container));
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


            }
        });





        generateButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The button text doubles as the timer state. Only the exact idle label starts a
                // new hour, and any countdown text such as "59:59" means a timer is running. This
                // string must stay identical to the one written in resetButton1Label.
                if(generateButton1.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    // The stored "extra" preference must hold at least four comma-separated
                    // fields, and the fourth picks a rewarded ad ("yes") or an interstitial. The
                    // split result is also stored in the shared AdState.extraValues field.
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                // A reward ad that loads but is not earned only shows a toast, and
                                // no timer is granted.
                                if (rewarded) {
                                    // 3600000 ms is one hour, the same as the 60 * 60 * 1000
                                    // default read from preferences.
                                    timer1MillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    // Every completion path of this button passes the same rate
                                    // field, number and key, so the outcome does not depend on
                                    // which ad path finished.
                                    TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // When the reward ad fails, an interstitial is tried instead. Every
                            // outcome of it, including failure and skip, grants the hour.
                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        timer1MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        timer1MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        timer1MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        // Without the reward option the interstitial is used directly. Closed,
                        // failed and skipped all lead to the same grant as a finished reward.
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                timer1MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                timer1MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                timer1MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.etnHash, 100, sb, HashRateFragment.this, "etn_hash");
                            }
                        });
                    }
                }else{
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }
            }

        });



        // Same flow as the first button, with the BEAM rate, 25 and "beam_hash".
        generateButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(generateButton2.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    timer2MillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        timer2MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        timer2MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        timer2MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                timer2MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                timer2MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                timer2MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.beamHash, 25, sb, HashRateFragment.this, "beam_hash");
                            }
                        });
                    }
                }else{
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }
            }

        });



        // Same flow as the first button, with the AION rate, 100 and "aion_hash".
        generateButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(generateButton3.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    timer3MillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        timer3MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        timer3MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        timer3MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                timer3MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                timer3MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                timer3MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.aionHash, 100, sb, HashRateFragment.this, "aion_hash");
                            }
                        });
                    }
                }else{
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }

            }

        });

        // Same flow as the first button, with the XVG rate, 25 and "xvg_hash".
        generateButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(generateButton4.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    timer4MillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        timer4MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        timer4MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this,"xvg_hash");
                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        timer4MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                                    }
                                });
                            }
                        });
                    } else {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                timer4MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");

                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                timer4MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");
                            }


                            @Override
                            public void onAdSkipped() {
                                timer4MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.xvgHash, 25, sb, HashRateFragment.this, "xvg_hash");

                            }
                        });
                    }
                }else{
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }





            }

        });



        // Same flow as the first button, with the RVN rate, 15 and "rvn_hash".
        generateButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(generateButton5.getText().toString().equals("Generate HashRate")) {

                    String extra = AdPreferences.getPrefString(getContext(), "extra");
                    AdState.extraValues = extra.split(",");
                    if (AdState.extraValues[3].equals("yes")) {
                        RewardAdLoader loader = new RewardAdLoader();
                        loader.loadRewardAd(getActivity(), new RewardAdLoader.RewardAdLoadListener() {
                            @Override
                            public void onRewardLoaded(boolean rewarded) {
                                if (rewarded) {
                                    timer5MillisLeft = 3600000;
                                    StringBuilder sb = TextBuilder.newBuilder("");
                                    TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                                } else {
                                    Toast.makeText(getContext(), "Cancel your Reward", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardFailed(int errorCode) {
                                InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                                interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                                    @Override
                                    public void onAdClosed() {
                                        timer5MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                                    }


                                    @Override
                                    public void onAdFailed(int errorCode) {
                                        timer5MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                                    }


                                    @Override
                                    public void onAdSkipped() {
                                        timer5MillisLeft = 3600000;
                                        StringBuilder sb = TextBuilder.newBuilder("");
                                        TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                                    }
                                });
                            }
                        });
                    } else {
                        InterstitialLauncher interstitialLauncher = new InterstitialLauncher();
                        interstitialLauncher.preloadAd(getActivity(), new InterstitialLauncher.AdCallback() {


                            @Override
                            public void onAdClosed() {
                                timer5MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");
                            }


                            @Override
                            public void onAdFailed(int errorCode) {
                                timer5MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                            }


                            @Override
                            public void onAdSkipped() {
                                timer5MillisLeft = 3600000;
                                StringBuilder sb = TextBuilder.newBuilder("");
                                TextBuilder.raiseHash(userBalance.data.rvnHash, 15, sb, HashRateFragment.this, "rvn_hash");

                            }
                        });
                    }
                }else{
                    Toast.makeText(getContext(), "Timer Running", Toast.LENGTH_SHORT).show();

                }

            }

        });



        // The progress indicator is shown before the price request is queued. The response and
        // error listeners both receive this fragment.
        Context context = getContext();
        getResources().getString(R.string.please_wait);
        ProgressDialogHelper.showProgress(context);

        // USD prices for the five coins of the pager, fetched in one request.
        String coinApi = "https://api.coingecko.com/api/v3/simple/" +
                "price?ids=" +
                "electroneum,beam,aion,verge,ravencoin" +
                "&vs_currencies=usd";
        try {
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
        ProgressDialogHelper.showProgress(activity);
        Volley.newRequestQueue(fragment.getActivity()).add(new HashNameRequest(fragment,Request.Method.POST,
                "https://hash-backend.example/api/v1/hashupdate",
                new HashStartListener(fragment,hashName),
                new ErrorHideListener(fragment),
                hashName,hash));
    }


    /**
     * Reloads and restarts all five timers only when timersLoaded is true and
     * HomeActivity.restarted is set. The flag is cleared before reloading, so one restart triggers
     * one reload.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Check if restart flag was set
        if (timersLoaded && HomeActivity.restarted) {
            HomeActivity.restarted = false; // Reset flag
            loadAllTimers();
            restoreTimer1();
            restoreTimer2();
            restoreTimer3();
            restoreTimer4();
            restoreTimer5();
        }

    }



    /**
     * Saves each timer's remainder, running flag and absolute end time, then cancels its
     * CountDownTimer so no tick writes to a button afterwards. File and key names must match
     * loadAllTimers and restoreTimerN. Timer 1 uses the names without a numeric suffix.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Timer 1
        SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs1.edit()
                .putLong("hash_millisLeft", timer1MillisLeft)
                .putBoolean("hash_timerRunning", timer1Running)
                .putLong("hash_endTime", timer1EndTime)
                .apply();
        if (timer1 != null) timer1.cancel();

        // Timer 2
        SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
        prefs2.edit()
                .putLong("hash_millisLeft2", timer2MillisLeft)
                .putBoolean("hash_timerRunning2", timer2Running)
                .putLong("hash_endTime2", timer2EndTime)
                .apply();
        if (timer2 != null) timer2.cancel();

        // Timer 3
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        prefs3.edit()
                .putLong("hash_millisLeft3", timer3MillisLeft)
                .putBoolean("hash_timerRunning3", timer3Running)
                .putLong("hash_endTime3", timer3EndTime)
                .apply();
        if (timer3 != null) timer3.cancel();

        // Timer 4
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        prefs4.edit()
                .putLong("hash_millisLeft4", timer4MillisLeft)
                .putBoolean("hash_timerRunning4", timer4Running)
                .putLong("hash_endTime4", timer4EndTime)
                .apply();
        if (timer4 != null) timer4.cancel();

        // Timer 5
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        prefs5.edit()
                .putLong("hash_millisLeft5", timer5MillisLeft)
                .putBoolean("hash_timerRunning5", timer5Running)
                .putLong("hash_endTime5", timer5EndTime)
                .apply();
        if (timer5 != null) timer5.cancel();
    }



    // Restore timer state from preferences
    public void restoreTimer3() {
        // Setting the flag first keeps the scroll listener from restoring this timer a second
        // time.
        timer3Restored = true;
        // Reads the hash_prefs3 file and suffix-3 keys that onStop writes, following the same steps as
        // restoreTimer1.
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        timer3MillisLeft = prefs3.getLong("hash_millisLeft3", 60 * 60 * 1000);
        timer3Running = prefs3.getBoolean("hash_timerRunning3", false);
        updateTimer3Text();
        resetButton3Label();
        if (timer3Running) {
            timer3EndTime = prefs3.getLong("hash_endTime3", 0);
            timer3MillisLeft = timer3EndTime - System.currentTimeMillis();
            if (timer3MillisLeft < 0) {
                timer3MillisLeft = 0;
                timer3Running = false;
                updateTimer3Text();
                resetButton3Label();
            } else {
                startTimer3();
            }
        }
    }

    /**
     * Same steps as restoreTimer1, against hash_prefs4 and the suffix-4 keys.
     */
    public void restoreTimer4() {
        timer4Restored = true;
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        timer4MillisLeft = prefs4.getLong("hash_millisLeft4", 60 * 60 * 1000);
        timer4Running = prefs4.getBoolean("hash_timerRunning4", false);
        updateTimer4Text();
        resetButton4Label();
        if (timer4Running) {
            timer4EndTime = prefs4.getLong("hash_endTime4", 0);
            timer4MillisLeft = timer4EndTime - System.currentTimeMillis();

            if (timer4MillisLeft < 0) {
                timer4MillisLeft = 0;
                timer4Running = false;
                updateTimer4Text();
                resetButton4Label();
            } else {
                startTimer4();
            }
        }
    }

    /**
     * Same steps as restoreTimer1, against hash_prefs5 and the suffix-5 keys.
     */
    public void restoreTimer5() {
        timer5Restored = true;
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        timer5MillisLeft = prefs5.getLong("hash_millisLeft5", 60 * 60 * 1000);
        timer5Running = prefs5.getBoolean("hash_timerRunning5", false);
        updateTimer5Text();
        resetButton5Label();
        if (timer5Running) {
            timer5EndTime = prefs5.getLong("hash_endTime5", 0);
            timer5MillisLeft = timer5EndTime - System.currentTimeMillis();
            if (timer5MillisLeft < 0) {
                timer5MillisLeft = 0;
                timer5Running = false;
                updateTimer5Text();
                resetButton5Label();
            } else {
                startTimer5();
            }
        }
    }






    /**
     * Records the absolute end time before starting, so the deadline saved later stays valid
     * however long the screen is away. Ticks arrive every 1000 ms and rewrite the button text.
     * Finishing marks the timer idle and restores the idle label, so the button accepts a new
     * start.
     */
    public final void startTimer1() {
        timer1EndTime = System.currentTimeMillis() + timer1MillisLeft;
        timer1 = new CountDownTimer(timer1MillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timer1MillisLeft = millisUntilFinished;
                updateTimer1Text();
            }

            public void onFinish() {
                timer1Running = false;
                resetButton1Label();
            }
        }.start();
        timer1Running = true;
        resetButton1Label();
    }

    public final void startTimer2() {
        timer2EndTime = System.currentTimeMillis() + timer2MillisLeft;
        timer2 = new CountDownTimer(timer2MillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timer2MillisLeft = millisUntilFinished;
                updateTimer2Text();
            }
            public void onFinish() {
                timer2Running = false;
                resetButton2Label();
            }
        }.start();
        timer2Running = true;
        resetButton2Label();
    }

    public final void startTimer3() {
        timer3EndTime = System.currentTimeMillis() + timer3MillisLeft;
        timer3 = new CountDownTimer(timer3MillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timer3MillisLeft = millisUntilFinished;
                updateTimer3Text();
            }
            public void onFinish() {
                timer3Running = false;
                resetButton3Label();
            }
        }.start();
        timer3Running = true;
        resetButton3Label();
    }

    public final void startTimer4() {
        timer4EndTime = System.currentTimeMillis() + timer4MillisLeft;
        timer4 = new CountDownTimer(timer4MillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timer4MillisLeft = millisUntilFinished;
                updateTimer4Text();
            }

            public void onFinish() {
                timer4Running = false;
                resetButton4Label();
            }
        }.start();
        timer4Running = true;
        resetButton4Label();
    }

    public final void startTimer5() {
        timer5EndTime = System.currentTimeMillis() + timer5MillisLeft;
        timer5 = new CountDownTimer(timer5MillisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timer5MillisLeft = millisUntilFinished;
                updateTimer5Text();
            }

            public void onFinish() {
                timer5Running = false;
                resetButton5Label();
            }
        }.start();
        timer5Running = true;
        resetButton5Label();
    }

    /**
     * Writes the idle label only when the timer is not running, so a running countdown's text is
     * left in place.
     */
    public final void resetButton1Label() {
        if (!timer1Running) {
            generateButton1.setText("Generate HashRate");
        }
    }
    public final void resetButton2Label() {
        if (!timer2Running) {
            generateButton2.setText("Generate HashRate");
        }
    }
    public final void resetButton3Label() {
        if (!timer3Running) {
            generateButton3.setText("Generate HashRate");
        }
    }
    public final void resetButton4Label() {
        if (!timer4Running) {
            generateButton4.setText("Generate HashRate");
        }
    }
    public final void resetButton5Label() {
        if (!timer5Running) {
            generateButton5.setText("Generate HashRate");
        }
    }







    /**
     * Shows whole minutes and seconds with no hour field: 3600000 ms gives "60:00" and 125000 ms
     * gives "02:05".
     */
    public final void updateTimer1Text() {
        int minutes = (int) (timer1MillisLeft / 1000) / 60;
        int seconds = (int) (timer1MillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        generateButton1.setText(timerText);
    }

    public final void updateTimer2Text() {
        int minutes = (int) (timer2MillisLeft / 1000) / 60;
        int seconds = (int) (timer2MillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        generateButton2.setText(timerText);
    }

    public final void updateTimer3Text() {
        int minutes = (int) (timer3MillisLeft / 1000) / 60;
        int seconds = (int) (timer3MillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        generateButton3.setText(timerText);
    }

    public final void updateTimer4Text() {
        int minutes = (int) (timer4MillisLeft / 1000) / 60;
        int seconds = (int) (timer4MillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        generateButton4.setText(timerText);
    }

    public final void updateTimer5Text() {
        int minutes = (int) (timer5MillisLeft / 1000) / 60;
        int seconds = (int) (timer5MillisLeft / 1000) % 60;
        String timerText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        generateButton5.setText(timerText);
    }


    /**
     * Reads all five timers from their own preference files without touching the buttons or
     * starting countdowns. The defaults are one hour left, not running, and end time 0.
     */
    public void loadAllTimers() {
        // Timer 1
        SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
        timer1MillisLeft = prefs1.getLong("hash_millisLeft", 60 * 60 * 1000);
        timer1Running = prefs1.getBoolean("hash_timerRunning", false);
        timer1EndTime = prefs1.getLong("hash_endTime", 0);

        // Timer 2
        SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
        timer2MillisLeft = prefs2.getLong("hash_millisLeft2", 60 * 60 * 1000);
        timer2Running = prefs2.getBoolean("hash_timerRunning2", false);
        timer2EndTime = prefs2.getLong("hash_endTime2", 0);

        // Timer 3
        SharedPreferences prefs3 = getContext().getSharedPreferences("hash_prefs3", Context.MODE_PRIVATE);
        timer3MillisLeft = prefs3.getLong("hash_millisLeft3", 60 * 60 * 1000);
        timer3Running = prefs3.getBoolean("hash_timerRunning3", false);
        timer3EndTime = prefs3.getLong("hash_endTime3", 0);

        // Timer 4
        SharedPreferences prefs4 = getContext().getSharedPreferences("hash_prefs4", Context.MODE_PRIVATE);
        timer4MillisLeft = prefs4.getLong("hash_millisLeft4", 60 * 60 * 1000);
        timer4Running = prefs4.getBoolean("hash_timerRunning4", false);
        timer4EndTime = prefs4.getLong("hash_endTime4", 0);

        // Timer 5
        SharedPreferences prefs5 = getContext().getSharedPreferences("hash_prefs5", Context.MODE_PRIVATE);
        timer5MillisLeft = prefs5.getLong("hash_millisLeft5", 60 * 60 * 1000);
        timer5Running = prefs5.getBoolean("hash_timerRunning5", false);
        timer5EndTime = prefs5.getLong("hash_endTime5", 0);
    }


  public void restoreTimer1() {
    timer1Restored = true;
    SharedPreferences prefs1 = getContext().getSharedPreferences("hash_prefs", Context.MODE_PRIVATE);
    timer1MillisLeft = prefs1.getLong("hash_millisLeft", 60 * 60 * 1000);
    timer1Running = prefs1.getBoolean("hash_timerRunning", false);
    // The countdown text is written first and the label reset second. When the stored state is
    // idle, the reset replaces "60:00" with "Generate HashRate". The click handler treats any
    // other text as a running timer, so swapping these two calls would leave an idle button that
    // can never be started.
    updateTimer1Text();
    resetButton1Label();
    if (timer1Running) {
        timer1EndTime = prefs1.getLong("hash_endTime", 0);
        // The remaining time is recomputed from the saved absolute end time, not the saved
        // remainder, so time spent away from the screen still counts. For example, an end time
        // saved 3600000 ms ahead and a return 1200000 ms later gives 2400000 ms, shown as "40:00".
        timer1MillisLeft = timer1EndTime - System.currentTimeMillis();
        // A deadline that has already passed is clamped to zero and the timer marked idle. Exactly
        // zero falls through to startTimer1 with nothing left to count.
        if (timer1MillisLeft < 0) {
            timer1MillisLeft = 0;
            timer1Running = false;
            updateTimer1Text();
            resetButton1Label();
        } else {
            startTimer1();  // start if still running
        }
    }
}


   /**
    * Same steps as restoreTimer1, against hash_prefs2 and the suffix-2 keys.
    */
   public void restoreTimer2() {
    timer2Restored = true;
    SharedPreferences prefs2 = getContext().getSharedPreferences("hash_prefs2", Context.MODE_PRIVATE);
    timer2MillisLeft = prefs2.getLong("hash_millisLeft2", 60 * 60 * 1000);
    timer2Running = prefs2.getBoolean("hash_timerRunning2", false);
    updateTimer2Text();
    resetButton2Label();
    if (timer2Running) {
        timer2EndTime = prefs2.getLong("hash_endTime2", 0);
        timer2MillisLeft = timer2EndTime - System.currentTimeMillis();
        if (timer2MillisLeft < 0) {
            timer2MillisLeft = 0;
            timer2Running = false;
            updateTimer2Text();
            resetButton2Label();
        } else {
            startTimer2();
        }
    }
}






    /**
     * Binds each CoinRateItem to an item_hash row: icon, title, subtitle and description. It
     * holds the list passed to its constructor rather than its own list.
     */
    public class HashRateAdapter extends RecyclerView.Adapter<HashRateAdapter.HashRateViewHolder> {


        public ArrayList<CoinRateItem> items = new ArrayList<>();


        public HashRateAdapter(Context context, ArrayList<CoinRateItem> items) {
            this.items = items;
        }


        @Override
        public HashRateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            HashRateViewHolder vh =
                    new HashRateViewHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_hash, viewGroup, false));
            return vh;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public void onBindViewHolder(HashRateViewHolder holder, int position) {
            holder.coinIcon.setImageDrawable(items.get(position).icon);
            holder.coinNameText.setText(items.get(position).title);
            holder.coinValueText.setText(items.get(position).subtitle);
            holder.coinUnitText.setText(items.get(position).description);
        }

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
                // tvHashUnit is also the fragment's unit text id. This lookup is limited to the
                // row view, so it finds the row's own field.
                coinUnitText=(TextView)itemView.findViewById(R.id.tvHashUnit);

            }
        }

    }
}


/*
Name of the Class: HashRateFragment




Description: Class to handle hash rates of the miner

 */
