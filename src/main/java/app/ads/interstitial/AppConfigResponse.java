package app.ads.interstitial;

import java.util.List;

/**
 * Response model with two top-level fields, DataArray and Response. Response is held as raw text.
 */
public class AppConfigResponse {
    @c.c.e.t.b_2("DataArray")
    public AppConfigData dataArray;

    @c.c.e.t.b_2("Response")
    public String response;


    /**
     * A non-static inner class, so each instance needs and holds an enclosing AppConfigResponse.
     */
    public class AppConfigData {
        /**
         * The element type is unspecified, so items can only be read as Object.
         */
        @c.c.e.t.b_2("Moreapps")
        public List<?> moreApps;

        @c.c.e.t.b_2("AppSetting")
        public List<AppSettingItem> appSettings;
    }

    /**
     * Every setting is a String, including on/off flags, priority and counter. Callers must parse
     * them and expect null for absent values.
     */
    public class AppSettingItem {
        @c.c.e.t.b_2("testmode")
        public String testMode;

        @c.c.e.t.b_2("appislive")
        public String appIsLive;

        @c.c.e.t.b_2("showads")
        public String showAds;

        @c.c.e.t.b_2("showinterloader")
        public String showInterLoader;

        @c.c.e.t.b_2("shownativeloader")
        public String showNativeLoader;

        @c.c.e.t.b_2("showappopen")
        public String showAppOpen;

        @c.c.e.t.b_2("fb_inter")
        public String fbInter;

        @c.c.e.t.b_2("fb_banner")
        public String fbBanner;

        @c.c.e.t.b_2("fb_native")
        public String fbNative;

        @c.c.e.t.b_2("fb_nativebanner")
        public String fbNativeBanner;

        @c.c.e.t.b_2("fb_reward")
        public String fbReward;

        @c.c.e.t.b_2("am_inter")
        public String amInter;

        @c.c.e.t.b_2("am_banner")
        public String amBanner;

        @c.c.e.t.b_2("am_native")
        public String amNative;

        @c.c.e.t.b_2("am_reward")
        public String amReward;

        @c.c.e.t.b_2("am_appopen")
        public String amAppOpen;

        @c.c.e.t.b_2("ad_flaw")
        public String adFlaw;

        @c.c.e.t.b_2("priority")
        public String priority;

        @c.c.e.t.b_2("counter")
        public String counter;

        @c.c.e.t.b_2("extra")
        public String extra;

    }
}
