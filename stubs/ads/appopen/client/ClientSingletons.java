// Stand-in for the ad SDK's client singletons holder (a name given here): the remote-object factory.
package ads.appopen.client;

public class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final RemoteObjectFactory remoteObjectFactory = new RemoteObjectFactory();
}
