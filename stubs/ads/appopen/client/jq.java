// Stand-in for the ad SDK's MediaContent implementation (shrunk name): a = getVideoController; never made, as no ad loads.
package ads.appopen.client;

public abstract class jq {
    public abstract com.google.android.gms.ads.VideoController a();
}
