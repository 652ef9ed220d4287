// Stand-in for the ad SDK's ad-loader listener slot (shrunk name): a = the wrapped AdListener, if one was set.
package ads.appopen.client;

public class nq {
    km a;
}
