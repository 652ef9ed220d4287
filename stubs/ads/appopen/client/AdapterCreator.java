// Stand-in for the ad SDK's mediation adapter creator (a name given here): holds nothing.
package ads.appopen.client;

public class AdapterCreator {
}
