// Stand-in for the ad SDK's "initialization unavailable" status (shrunk name).
package ads.appopen.client;

public class fq {
    public fq(gq manager) {
    }
}
