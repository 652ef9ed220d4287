/*
 * Gson model of a remote app-configuration reply: a Response string plus a DataArray object that
 * holds a list of more-apps entries and a list of AppSettingItem records. Every setting, including
 * flags and the per-network values, is read as a String under the exact JSON key, so flags arrive
 * as text and any parsing is left to the code that reads them.
 */
package app.ads.interstitial;

import java.util.List;

public class AppConfigResponse {
    /**
     * SerializedName keys must match the JSON exactly, including case; a key that is absent or
     * mismatched leaves its field null.
     */
    @com.google.gson.annotations.SerializedName("DataArray")
    public AppConfigData dataArray;

    @com.google.gson.annotations.SerializedName("Response")
    public String response;


    public class AppConfigData {
        /**
         * The element type is a wildcard, so Gson fills this list with generic objects rather than
         * a typed model.
         */
        @com.google.gson.annotations.SerializedName("Moreapps")
        public List<?> moreApps;

        /**
         * An empty JSON array gives an empty list, and a missing key leaves the field null.
         */
        @com.google.gson.annotations.SerializedName("AppSetting")
        public List<AppSettingItem> appSettings;
    }

    public class AppSettingItem {
        @com.google.gson.annotations.SerializedName("testmode")
        public String testMode;

        @com.google.gson.annotations.SerializedName("appislive")
        public String appIsLive;

        @com.google.gson.annotations.SerializedName("showads")
        public String showAds;

        @com.google.gson.annotations.SerializedName("showinterloader")
        public String showInterLoader;

        @com.google.gson.annotations.SerializedName("shownativeloader")
        public String showNativeLoader;

        @com.google.gson.annotations.SerializedName("showappopen")
        public String showAppOpen;

        /**
         * The fb_ and am_ fields hold per-network values. The ad callbacks read their ids from
         * preference keys such as "Fb_Inter" and "Am_Inter", not from this object.
         */
        @com.google.gson.annotations.SerializedName("fb_inter")
        public String fbInter;

        @com.google.gson.annotations.SerializedName("fb_banner")
        public String fbBanner;

        @com.google.gson.annotations.SerializedName("fb_native")
        public String fbNative;

        @com.google.gson.annotations.SerializedName("fb_nativebanner")
        public String fbNativeBanner;

        @com.google.gson.annotations.SerializedName("fb_reward")
        public String fbReward;

        @com.google.gson.annotations.SerializedName("am_inter")
        public String amInter;

        @com.google.gson.annotations.SerializedName("am_banner")
        public String amBanner;

        @com.google.gson.annotations.SerializedName("am_native")
        public String amNative;

        @com.google.gson.annotations.SerializedName("am_reward")
        public String amReward;

        @com.google.gson.annotations.SerializedName("am_appopen")
        public String amAppOpen;

        @com.google.gson.annotations.SerializedName("ad_flaw")
        public String adFlaw;

        @com.google.gson.annotations.SerializedName("priority")
        public String priority;

        @com.google.gson.annotations.SerializedName("counter")
        public String counter;

        @com.google.gson.annotations.SerializedName("extra")
        public String extra;

    }
}
