// Stand-in for the ad SDK's binder wrapper around an AdListener (shrunk name).
package ads.appopen.client;

public class km {
    final com.google.android.gms.ads.AdListener a;

    public km(com.google.android.gms.ads.AdListener listener) {
        a = listener;
    }
}
