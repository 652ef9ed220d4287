// Stand-in for the ad SDK's binder wrapper around an OnNativeAdLoadedListener (shrunk name): never called, as no ad loads.
package ads.appopen.client;

public class z40 {
    public z40(c.c.b.b.a.c0.b_2.c_2 listener) {
    }
}
