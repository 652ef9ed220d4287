// Stand-in for the ad SDK's AdRequest.Builder data (shrunk name): d = test device ids.
package ads.appopen.client;

import java.util.HashSet;
import java.util.Set;

public class bq {
    public final Set<String> d = new HashSet<>();
}
