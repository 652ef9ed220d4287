// Stand-in for the ad SDK's AdRequest data (a name given here): carries nothing.
package ads.appopen.client;

public class AdRequestData {
    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
