// Stand-in for the ad SDK's MediaContent implementation (a name given here): never made, as no ad loads.
package ads.appopen.client;

public abstract class MediaContentImpl {
    public abstract com.google.android.gms.ads.VideoController getVideoController();
}
