// Stand-in for the ad SDK's AdRequest.Builder data (a name given here): the test device ids.
package ads.appopen.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestDataBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
