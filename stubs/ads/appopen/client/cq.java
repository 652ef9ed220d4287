// Stand-in for the ad SDK's AdRequest data (shrunk name): carries nothing.
package ads.appopen.client;

public class cq {
    public cq(bq builder) {
    }
}
