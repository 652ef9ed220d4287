// Stand-in for the ad SDK's mediation adapter creator (shrunk name): holds nothing.
package ads.appopen.client;

public class w10 {
}
