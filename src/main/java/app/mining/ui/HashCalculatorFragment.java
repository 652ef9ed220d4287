/*
 * Builds a mining-income calculator screen. It loads a banner ad chosen from stored preferences,
 * queues an HTTP request for the USD prices of five coins, and shows a horizontal, page-snapping
 * list of those coins. The snapped page sets hashMode and a starting hashValue, the plus and minus
 * buttons step hashValue by that coin's base amount, and the calculate button turns hashValue and
 * a configured hourly rate into hourly, daily, monthly and yearly USD and coin amounts. The
 * listeners share the fields hashMode, hashValue and coinPrices, and calculate does nothing until
 * coinPrices has been set.
 */
package app.mining.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.mining.adapter.CoinItem;
import app.ads.interstitial.AdLoader;
import app.ads.interstitial.AdPreferences;
import app.ads.interstitial.AdState;
import app.ads.interstitial.BannerLoadListener;
import app.ads.interstitial.NativeBannerMediaListener;
import app.ads.interstitial.BannerContainerListener;
import app.ads.interstitial.NativeBannerAdListener;
import app.api.model.ExchangeRateResponse;
import app.ui.util.ProgressDialogHelper;
import app.common.TextBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Fragment whose behaviour is all wired in onCreateView; its public fields hold the views and the
 * calculator state that the anonymous listeners read and change after that method returns.
 */
public class HashCalculatorFragment extends Fragment {

    /**
     * Horizontal, page-snapping list of the five coins; its snapped position picks hashMode.
     */
    public RecyclerView coinList;
    public LinearLayoutManager layoutManager;
    public View rootView;

    /**
     * Backing list handed to HashAdapter by reference. onCreateView clears and refills it, so its
     * order (ETN, BEAM, AION, XVG, RVN) must match the hashMode numbering below.
     */
    public ArrayList<CoinItem> coinItems = new ArrayList<>();
    /**
     * Price response read by the calculate button. Nothing in this class assigns it; the price
     * request's listeners receive this fragment. Calculate returns early while it is null.
     */
    public ExchangeRateResponse coinPrices;

    /**
     * Current hash rate as a whole number, changed only in steps of the selected coin's base
     * amount: 100 for modes 0 and 2, 25 for modes 1 and 3, and 15 for mode 4. It starts at 0, and
     * the scroll listener and both buttons redraw hashRateText from it.
     */
    public int hashValue = 0;

    /**
     * Display fields bound in onCreateView: the rate and its unit, plus a USD label and a
     * coin-amount label for each of the four periods.
     */
    public TextView hashRateText, hashUnitText, hourlyUsdText, hourlyCoinText, dailyUsdText, dailyCoinText,
            monthlyUsdText, monthlyCoinText, yearlyUsdText, yearlyCoinText;

    //0 electroneum
    //1 beam
    //2 aion
    //3 verge
    //4 ravencoin

    public int hashMode = 0;

    /**
     * Inflates the layout, starts the banner load and the price request, binds the views and the
     * list, and registers every listener; all later computation happens inside those listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_calculator, container, false);
        // One loader used by every banner branch below; the single-entry branches also pass it to
        // their listener classes together with the container and the ad.
        AdLoader adLoader = new AdLoader();
        Activity context = getActivity();
        ViewGroup adsContainer = rootView.findViewById(R.id.banner_contaner);
        // AdLoader keeps the activity in a static field, and the preference reads below go through
        // that field, so it must be set before them.
        AdLoader.activity = context;

        // Banner network priority: "0" is AdMob, "1" is Facebook
        if (AdPreferences.getPrefString(context, "AdsShows").equals("yes") && AdState.isConnected(context)) {
            // Banners load only when preference "AdsShows" is "yes" and AdState reports a
            // connection. With PriorityType "fix" the first list entry picks the network every
            // time; with "alternative" a two-entry list rotates between the networks. Any other
            // PriorityType loads no banner.
            if (AdPreferences.getPrefString(AdLoader.activity, "PriorityType").equals("fix")) {
                // Priority is split on commas. A two-entry list goes through the AdLoader helpers,
                // a single entry builds the ad right here, and any other count loads nothing.
                String[] priorities = AdPreferences.getPrefString(AdLoader.activity, "Priority").split(",");
                if (priorities.length != 1) {
                    if (priorities.length == 2) {
                        // Only the first of the two entries matters here, so "0,1" loads AdMob and
                        // "1,0" loads the Facebook native banner; a first entry other than "0" or
                        // "1" loads nothing.
                        if (priorities[0].equals("0")) {
                            adLoader.loadAdmobBanner(adsContainer);
                        } else if (priorities[0].equals("1")) {
                            adLoader.loadFbNativeBanner(adsContainer);
                        }
                    }
                } else if (!priorities[0].equals("0")) {
                    // A single "1" loads a Facebook native banner directly, with the placement id
                    // from preference "Fb_NativeBanner"; a single value that is neither "0" nor
                    // "1" loads nothing.
                    if (priorities[0].equals("1")) {
                        Activity activity = AdLoader.activity;
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AdPreferences.getPrefString(activity, "Fb_NativeBanner"));
                        NativeAdBase.NativeAdLoadConfigBuilder builder = nativeBannerAd.buildLoadAdConfig();
                        // The load and failure callbacks go to NativeBannerAdListener, which gets
                        // the loader, the container and the ad; the alternative branch uses
                        // NativeBannerMediaListener instead.
                        NativeAdListener listener = new NativeBannerAdListener(adLoader, adsContainer, nativeBannerAd);
                        nativeBannerAd.loadAd(builder.withAdListener(listener).build());
                    }
                } else {
                    // A single entry of "0": the unit id comes from "Am_Banner", and the container
                    // is handed to BannerContainerListener together with the view.
                    Activity activity = AdLoader.activity;
                    AdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AdPreferences.getPrefString(AdLoader.activity, "Am_Banner"));
                    adView.loadAd(new AdRequest(new AdRequest.Builder()));
                    adView.setAdListener(new BannerContainerListener(adLoader, adsContainer, adView));
                }
            } else if (AdPreferences.getPrefString(AdLoader.activity, "PriorityType").equals("alternative")) {
                // Same Priority parsing as above, but a two-entry list rotates the network through
                // the static AdState.lastBannerNetwork. That value lives outside this fragment, so
                // the choice alternates across every banner request that reads it.
                String[] priorities = AdPreferences.getPrefString(AdLoader.activity, "Priority").split(",");
                if (priorities.length != 1) {
                    if (priorities.length == 2) {
                        // Alternate between the two networks on every banner request
                        if (priorities[0].equals("0") && priorities[1].equals("1")) {
                            // With "0,1" the stored value runs none, am, fb, am, fb and so on, so
                            // the first view shows AdMob; for example, on the third run the value
                            // goes from fb back to am.
                            if (AdState.lastBannerNetwork.equals("none")) {
                                AdState.lastBannerNetwork = "am";
                            } else if (AdState.lastBannerNetwork.equals("am")) {
                                AdState.lastBannerNetwork = "fb";
                            } else if (AdState.lastBannerNetwork.equals("fb")) {
                                AdState.lastBannerNetwork = "am";
                            }
                        } else if (priorities[0].equals("1") && priorities[1].equals("0")) {
                            // With "1,0" the rotation starts on Facebook instead: none, fb, am, fb
                            // and so on.
                            if (AdState.lastBannerNetwork.equals("none")) {
                                AdState.lastBannerNetwork = "fb";
                            } else if (AdState.lastBannerNetwork.equals("fb")) {
                                AdState.lastBannerNetwork = "am";
                            } else if (AdState.lastBannerNetwork.equals("am")) {
                                AdState.lastBannerNetwork = "fb";
                            }
                        }
                        // Loads whichever network the rotation left in lastBannerNetwork. A
                        // two-entry list other than "0,1" or "1,0" leaves the value unchanged, so
                        // it reloads the last network used, or loads nothing while the value is
                        // still "none".
                        if (AdState.lastBannerNetwork.equals("am")) {
                            adLoader.loadAdmobBanner(adsContainer);
                        } else if (AdState.lastBannerNetwork.equals("fb")) {
                            adLoader.loadFbNativeBanner(adsContainer);
                        }
                    }
                } else if (!priorities[0].equals("0")) {
                    if (priorities[0].equals("1")) {
                        Activity activity = AdLoader.activity;
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AdPreferences.getPrefString(activity, "Fb_NativeBanner"));
                        NativeAdBase.NativeAdLoadConfigBuilder builder = nativeBannerAd.buildLoadAdConfig();
                        // This path passes NativeBannerMediaListener, and the single-entry AdMob
                        // path below passes BannerLoadListener; the "fix" branch uses
                        // NativeBannerAdListener and BannerContainerListener.
                        NativeAdListener listener = new NativeBannerMediaListener(adLoader, adsContainer, nativeBannerAd);
                        nativeBannerAd.loadAd(builder.withAdListener(listener).build());
                    }
                } else {
                    Activity activity = AdLoader.activity;
                    AdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AdPreferences.getPrefString(AdLoader.activity, "Am_Banner"));
                    adView.loadAd(new AdRequest(new AdRequest.Builder()));
                    adView.setAdListener(new BannerLoadListener(adLoader, adsContainer, adView));
                }
            }
        }

        // The progress indicator is shown before the request is queued; nothing in this method
        // hides it again.
        ProgressDialogHelper.showProgress(getContext());
        try {

            // A new Volley queue is created each time the view is built. The GET asks the
            // CoinGecko simple price endpoint for the five coin ids in USD, in the same order as
            // the coin list.
            RequestQueue queue = Volley.newRequestQueue(getActivity());
            String url = "https://api.coingecko.com/api/v3/simple/" +
                    "price?ids=electroneum,beam,aion,verge,ravencoin&vs_currencies=usd";

            // Both callbacks receive this fragment. Volley delivers them on the main thread, so
            // they cannot run before this method has bound the views below and returned.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new CalculatorPriceListener(this), new ErrorDismissListener(this));
            queue.add(stringRequest);

        } catch (Exception e) {
            // Any exception from building or queueing the request is only logged, and coinPrices
            // then stays null, so calculate keeps returning early.
            e.printStackTrace();
        }

        coinList = rootView.findViewById(R.id.rvCoin);

        hashRateText = rootView.findViewById(R.id.tvHashRate);
        hashUnitText = rootView.findViewById(R.id.tvHashUnit);

        hourlyUsdText = rootView.findViewById(R.id.tvHourlyUSD);
        hourlyCoinText = rootView.findViewById(R.id.tvHourlyCoin);

        dailyUsdText = rootView.findViewById(R.id.tvDailyUSD);
        dailyCoinText = rootView.findViewById(R.id.tvDailyCoin);

        monthlyUsdText = rootView.findViewById(R.id.tvMonthlyUSD);
        monthlyCoinText = rootView.findViewById(R.id.tvMonthlyCoin);

        yearlyUsdText = rootView.findViewById(R.id.tvYearlyUSD);
        yearlyCoinText = rootView.findViewById(R.id.tvYearlyCoin);


        // The fragment instance can outlive its view, so the field may still hold items from an
        // earlier onCreateView; clearing first keeps exactly five.
        coinItems.clear();

        // The list position is the hashMode the scroll listener assigns, so position 0 is ETN and
        // mode 0 divides by the electroneum price.
        coinItems.add(new CoinItem(getResources().getDrawable(R.drawable.ic_etn), "ETN Balance", ""));
        coinItems.add(new CoinItem(getResources().getDrawable(R.drawable.ic_beam), "BEAM Balance", ""));
        coinItems.add(new CoinItem(getResources().getDrawable(R.drawable.ic_aion), "AION Balance", ""));
        coinItems.add(new CoinItem(getResources().getDrawable(R.drawable.ic_xvg), "XVG Balance", ""));
        coinItems.add(new CoinItem(getResources().getDrawable(R.drawable.ic_rvn), "RVN Balance", ""));


        // Horizontal and not reversed, so position 0 is the leftmost page.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        coinList.setLayoutManager(layoutManager);
        final HashAdapter adapter = new HashAdapter(getContext(), coinItems);
        coinList.setAdapter(adapter);
        // View.setPadding takes raw pixels, so the 30 side inset is not scaled by screen density.
        coinList.setPadding(30, 0, 30, 0);

        // PagerSnapHelper settles the list on one item per fling, so the idle callback can read a
        // single snapped position.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(coinList);

        // Scroll events drive the mode switch; this listener and the buttons below read and write
        // the fragment fields directly.
        coinList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // The mode changes only once scrolling stops.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible;
                // then no branch matches, and hashMode and hashValue keep their earlier values.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int realSnappedPosition = ((LinearLayoutManager) coinList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // Each page resets hashValue to its coin's base step and shows its unit: ETN,
                    // AION and RVN in h/s, BEAM and XVG in Mh/s.
                    if (realSnappedPosition == 0) {

                        hashMode = 0;

                        hashValue = 100;

                        hashRateText.setText("" + hashValue);
                        hashUnitText.setText("h/s");

                    } else if (realSnappedPosition == 1) {

                        hashMode = 1;

                        hashValue = 25;

                        hashRateText.setText("" + hashValue);
                        hashUnitText.setText("Mh/s");

                    } else if (realSnappedPosition == 2) {

                        hashMode = 2;

                        hashValue = 100;

                        hashRateText.setText("" + hashValue);
                        hashUnitText.setText("h/s");

                    } else if (realSnappedPosition == 3) {

                        hashMode = 3;

                        hashValue = 25;

                        hashRateText.setText("" + hashValue);
                        hashUnitText.setText("Mh/s");

                    } else if (realSnappedPosition == 4) {

                        hashMode = 4;

                        hashValue = 15;

                        hashRateText.setText("" + hashValue);
                        hashUnitText.setText("h/s");

                    }
                }

                // This block sits outside the idle check, so every scroll-state change, including
                // the start of a drag, blanks all eight result labels; computed results do not
                // survive a swipe.
                hourlyUsdText.setText("0.0 USD");
                hourlyCoinText.setText("0.000000");

                dailyUsdText.setText("0.0 USD");
                dailyCoinText.setText("0.000000");

                monthlyUsdText.setText("0.0 USD");
                monthlyCoinText.setText("0.000000");

                yearlyUsdText.setText("0.0 USD");
                yearlyCoinText.setText("0.000000");
            }

            // Runs on every scroll step. While hashMode is 0 it forces hashValue back to 100 and
            // redraws the rate, so a value built up with the plus button on the first page is
            // reset as soon as the list moves.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if(hashMode == 0) {
                    hashMode = 0;

                    hashValue = 100;

                    hashRateText.setText("" + hashValue);
                }
            }
        });

        // Computes the four income figures for the selected mode and writes them into the labels.
        // Each mode has an early-return case for hashValue equal to its base step and a general
        // case for every other value.
        rootView.findViewById(R.id.btnCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without prices (not arrived yet, or the request failed) nothing is worked out.
                if (coinPrices == null) return;

                if(hashMode == 0) {

                    // At the base step the configured rate is used unchanged as the hourly USD
                    // figure, then multiplied by 24, 730 and 24 × 365 = 8760 hours; for example, a
                    // rate of 0.01 gives 0.24 per day, 7.3 per month and 87.6 per year.
                    if(hashValue == 100) {
                        // The rate is read again on every click and stored in the shared static
                        // AdState.extraValues. Only index 2 of the array from
                        // TextBuilder.splitValue is used: a shorter array throws
                        // ArrayIndexOutOfBoundsException and a non-numeric entry throws
                        // NumberFormatException.
                        AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                        float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                        double hourlyIncomeUSD = coinPerHashPerHour;
                        double dailyIncomeUSD = coinPerHashPerHour * 24;
                        double monthlyIncomeUSD = coinPerHashPerHour * 730;
                        double yearlyIncomeUSD = coinPerHashPerHour * (24 * 365);

                        // The USD label is filled by TextBuilder.formatInto with pattern "##.###".
                        // The coin label is the same USD amount divided by
                        // coinPrices.electroneum.price, formatted to at most six decimals, with
                        // "ETN" appended directly; for example, 0.24 at a price of 0.004 shows
                        // "60ETN".
                        TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                        // A zero price gives Infinity from the double division rather than an
                        // exception.
                        hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                        TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                        dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                        TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                        monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                        TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                        yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                        return;
                    }


                    // General case: reached for any hashValue other than the base step, including
                    // 0 and values above it.
                    AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                    float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                    // hashValue/100 is int division done before the multiplication, so the rate is
                    // scaled by whole multiples of 100: 300 gives 3 × rate, 250 gives 2 × rate,
                    // and 0 gives zero in every label.
                    double hourlyIncomeUSD = (hashValue/100) * coinPerHashPerHour;
                    double dailyIncomeUSD = (hashValue/100) * 24 * coinPerHashPerHour;
                    double monthlyIncomeUSD = (hashValue/100) * 730 * coinPerHashPerHour;
                    double yearlyIncomeUSD = (hashValue/100) * (24 * 365) * coinPerHashPerHour;

                    TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                    hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                    TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                    dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                    TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                    monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.electroneum.price) + "ETN");

                    TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                    yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.electroneum.price) + "ETN");
                } else if(hashMode == 1) {

                    // BEAM mode mirrors mode 0 with base step 25 and the beam price; every mode
                    // uses the same rate from AdState.extraValues[2].
                    if(hashValue == 25) {
                        AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                        float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                        double hourlyIncomeUSD = coinPerHashPerHour;
                        double dailyIncomeUSD = coinPerHashPerHour * 24;
                        double monthlyIncomeUSD = coinPerHashPerHour * 730;
                        double yearlyIncomeUSD = coinPerHashPerHour * (24 * 365);

                        TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                        hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.beam.price) + "BEAM");

                        TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                        dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.beam.price) + "BEAM");

                        TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                        monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.beam.price) + "BEAM");

                        TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                        yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.beam.price) + "BEAM");

                        return;
                    }


                    AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                    float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                    // Int division by 25: hashValue 75 gives 3 × rate per hour, which is 72 × rate
                    // per day.
                    double hourlyIncomeUSD = (hashValue/25) * coinPerHashPerHour;
                    double dailyIncomeUSD = (hashValue/25) * 24 * coinPerHashPerHour;
                    double monthlyIncomeUSD = (hashValue/25) * 730 * coinPerHashPerHour;
                    double yearlyIncomeUSD = (hashValue/25) * (24 * 365) * coinPerHashPerHour;

                    TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                    hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.beam.price) + "BEAM");

                    TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                    dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.beam.price) + "BEAM");

                    TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                    monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.beam.price) + "BEAM");

                    TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                    yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.beam.price) + "BEAM");
                } else if(hashMode == 2) {

                    // AION mode repeats mode 0's step of 100 and divides by coinPrices.aion.price.
                    if(hashValue == 100) {
                        AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                        float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                        double hourlyIncomeUSD = coinPerHashPerHour;
                        double dailyIncomeUSD = coinPerHashPerHour * 24;
                        double monthlyIncomeUSD = coinPerHashPerHour * 730;
                        double yearlyIncomeUSD = coinPerHashPerHour * (24 * 365);

                        TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                        hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.aion.price) + "AION");

                        TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                        dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.aion.price) + "AION");

                        TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                        monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.aion.price) + "AION");

                        TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                        yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.aion.price) + "AION");

                        return;
                    }


                    AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                    float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                    // Same whole-multiple scaling as mode 0: 200 gives 2 × rate, and 150 gives 1 ×
                    // rate.
                    double hourlyIncomeUSD = (hashValue/100) * coinPerHashPerHour;
                    double dailyIncomeUSD = (hashValue/100) * 24 * coinPerHashPerHour;
                    double monthlyIncomeUSD = (hashValue/100) * 730 * coinPerHashPerHour;
                    double yearlyIncomeUSD = (hashValue/100) * (24 * 365) * coinPerHashPerHour;

                    TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                    hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.aion.price) + "AION");

                    TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                    dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.aion.price) + "AION");

                    TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                    monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.aion.price) + "AION");

                    TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                    yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.aion.price) + "AION");
                } else if(hashMode == 3) {

                    // XVG mode uses step 25 and writes the year factor as the literal 8760, the
                    // same number as 24 * 365 in the other modes.
                    if(hashValue == 25) {
                        AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                        float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                        double hourlyIncomeUSD = coinPerHashPerHour;
                        double dailyIncomeUSD = coinPerHashPerHour * 24;
                        double monthlyIncomeUSD = coinPerHashPerHour * 730;
                        double yearlyIncomeUSD = coinPerHashPerHour * 8760;

                        TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                        hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.verge.price) + "XVG");

                        TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                        dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.verge.price) + "XVG");

                        TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                        monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.verge.price) + "XVG");

                        TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                        yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.verge.price) + "XVG");

                        return;
                    }


                    AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                    float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                    // For example, hashValue 50 gives 2 × rate per hour and 2 × 8760 × rate per
                    // year, divided by coinPrices.verge.price for the XVG labels.
                    double hourlyIncomeUSD = (hashValue/25) * coinPerHashPerHour;
                    double dailyIncomeUSD = (hashValue/25) * 24 * coinPerHashPerHour;
                    double monthlyIncomeUSD = (hashValue/25) * 730 * coinPerHashPerHour;
                    double yearlyIncomeUSD = (hashValue/25) * 8760 * coinPerHashPerHour;

                    TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                    hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.verge.price) + "XVG");

                    TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                    dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.verge.price) + "XVG");

                    TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                    monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.verge.price) + "XVG");

                    TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                    yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.verge.price) + "XVG");
                } else if(hashMode == 4) {

                    // RVN mode uses step 15, the smallest of the five, and the ravencoin price.
                    if(hashValue == 15) {
                        AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                        float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                        double hourlyIncomeUSD = coinPerHashPerHour;
                        double dailyIncomeUSD = coinPerHashPerHour * 24;
                        double monthlyIncomeUSD = coinPerHashPerHour * 730;
                        double yearlyIncomeUSD = coinPerHashPerHour * 8760;

                        TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                        hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                        TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                        dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                        TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                        monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                        TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                        yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                        return;
                    }


                    AdState.extraValues = TextBuilder.splitValue(HashCalculatorFragment.this, "extra", ",");
                    float coinPerHashPerHour = Float.valueOf(AdState.extraValues[2]);

                    // Int division by 15: 45 gives 3 × rate, 29 gives 1 × rate, and 0 gives zero
                    // in every label.
                    double hourlyIncomeUSD = (hashValue/15) * coinPerHashPerHour;
                    double dailyIncomeUSD = (hashValue/15) * 24 * coinPerHashPerHour;
                    double monthlyIncomeUSD = (hashValue/15) * 730 * coinPerHashPerHour;
                    double yearlyIncomeUSD = (hashValue/15) * 8760 * coinPerHashPerHour;

                    TextBuilder.formatInto("##.###",hourlyIncomeUSD,TextBuilder.newBuilder(""),hourlyUsdText);
                    hourlyCoinText.setText(new DecimalFormat("##.######").format(hourlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                    TextBuilder.formatInto("##.###",dailyIncomeUSD,TextBuilder.newBuilder(""),dailyUsdText);
                    dailyCoinText.setText(new DecimalFormat("##.######").format(dailyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                    TextBuilder.formatInto("##.###",monthlyIncomeUSD,TextBuilder.newBuilder(""),monthlyUsdText);
                    monthlyCoinText.setText(new DecimalFormat("##.######").format(monthlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");

                    TextBuilder.formatInto("##.###",yearlyIncomeUSD,TextBuilder.newBuilder(""),yearlyUsdText);
                    yearlyCoinText.setText(new DecimalFormat("##.######").format(yearlyIncomeUSD / coinPrices.ravencoin.price) + "RVN");
                }
            }
        });

        // Adds the current mode's base step with no upper limit. Calculate treats only the exact
        // base step as its early-return case, so after one press the general, divided path is
        // taken.
        rootView.findViewById(R.id.ivPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(hashMode == 0) {
                    hashValue += 100;
                    hashRateText.setText("" + hashValue);
                } else if(hashMode == 1) {
                    hashValue += 25;
                    hashRateText.setText("" + hashValue);
                } else if(hashMode == 2) {
                    hashValue += 100;
                    hashRateText.setText("" + hashValue);
                } else if(hashMode == 3) {
                    hashValue += 25;
                    hashRateText.setText("" + hashValue);
                } else if(hashMode == 4) {
                    hashValue += 15;
                    hashRateText.setText("" + hashValue);
                }
            }
        });


        // Subtracts one base step and refuses only when hashValue is already 0. Every path sets
        // hashValue to a multiple of the current step, so the value stays at or above 0.
        rootView.findViewById(R.id.ivMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(hashMode == 0) {
                    // For example, in mode 1 starting from 50, the first press gives 25, the
                    // second gives 0, and the third shows the toast and leaves the value
                    // unchanged.
                    if (hashValue == 0) {
                        Toast.makeText(getContext(), "Select more than 0 value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        hashValue -= 100;
                        hashRateText.setText("" + hashValue);
                    }
                } else if(hashMode == 1) {
                    if (hashValue == 0) {
                        Toast.makeText(getContext(), "Select more than 0 value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        hashValue -= 25;
                        hashRateText.setText("" + hashValue);
                    }
                } else if(hashMode == 2) {
                    if (hashValue == 0) {
                        Toast.makeText(getContext(), "Select more than 0 value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        hashValue -= 100;
                        hashRateText.setText("" + hashValue);
                    }
                } else if(hashMode == 3) {
                    if (hashValue == 0) {
                        Toast.makeText(getContext(), "Select more than 0 value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        hashValue -= 25;
                        hashRateText.setText("" + hashValue);
                    }
                } else if(hashMode == 4) {
                    if (hashValue == 0) {
                        Toast.makeText(getContext(), "Select more than 0 value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        hashValue -= 15;
                        hashRateText.setText("" + hashValue);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Adapter that shows only each CoinItem's icon and title; it works on the fragment's coinItems
     * list itself, since the constructor stores the reference.
     */
    public class HashAdapter extends RecyclerView.Adapter<HashAdapter.HashViewHolder> {

        /**
         * The constructor replaces this with the caller's list, so the initial empty list is never
         * shown.
         */
        public ArrayList<CoinItem> items = new ArrayList<>();


        public HashAdapter(Context context, ArrayList<CoinItem> items) {
            this.items = items;
        }

        /**
         * Each page is inflated from item_hash_calculator without attaching it to the parent,
         * because RecyclerView adds the view itself.
         */
        @Override
        public HashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hash_calculator, parent, false);
            return new HashViewHolder(itemView);
        }

        /**
         * Reads the size of the shared list, which is five once onCreateView has filled it.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Finds the two child views once per inflated page, so binding does not search the layout
         * again.
         */
        public class HashViewHolder extends RecyclerView.ViewHolder {

            public ImageView coinIcon;
            public TextView coinName;

            public HashViewHolder(View view) {
                super(view);

                coinIcon = view.findViewById(R.id.ivCoinIcon);
                coinName = view.findViewById(R.id.tvCoinName);

            }
        }

        /**
         * Copies the icon and title of the item at this position; no other CoinItem value is put
         * on the page.
         */
        @Override
        public void onBindViewHolder(HashViewHolder holder, int position) {

            holder.coinIcon.setImageDrawable(items.get(position).icon);
            holder.coinName.setText(items.get(position).title);
        }
    }

}
