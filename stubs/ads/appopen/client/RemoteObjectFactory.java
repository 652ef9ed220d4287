// Stand-in for the ad SDK's remote-object factory (a name given here): a type only.
package ads.appopen.client;

public class RemoteObjectFactory {
}
