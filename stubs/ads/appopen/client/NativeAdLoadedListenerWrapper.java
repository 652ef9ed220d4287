// Stand-in for the ad SDK's binder wrapper around an OnNativeAdLoadedListener (a name given here): never called, as no ad loads.
package ads.appopen.client;

public class NativeAdLoadedListenerWrapper {
    public NativeAdLoadedListenerWrapper(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
    }
}
