// Stand-in for the ad SDK's remote-object factory (shrunk name): a type only.
package ads.appopen.client;

public class pn {
}
