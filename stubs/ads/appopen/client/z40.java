// Stand-in for the ad SDK's binder wrapper around an OnNativeAdLoadedListener (shrunk name): never called, as no ad loads.
package ads.appopen.client;

public class z40 {
    public z40(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
    }
}
