// Stand-in for the ad SDK's binder wrapper around an AdListener (a name given here).
package ads.appopen.client;

public class AdListenerWrapper {
    final com.google.android.gms.ads.AdListener listener;

    public AdListenerWrapper(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
