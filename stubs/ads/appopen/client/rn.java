// Stand-in for the ad SDK's client singletons holder (shrunk name): c = the remote-object factory.
package ads.appopen.client;

public class rn {
    public static final rn a = new rn();
    public final pn c = new pn();
}
