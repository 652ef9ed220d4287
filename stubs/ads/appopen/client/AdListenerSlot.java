// Stand-in for the ad SDK's ad-loader listener slot (a name given here): the wrapped AdListener, if one was set.
package ads.appopen.client;

public class AdListenerSlot {
    AdListenerWrapper listener;
}
