// Stand-in for the ad SDK's flag registry (a name given here; c3 keeps its short name): initialize(context) does nothing; c3 is a boolean flag, false.
package ads.appopen.client;

import android.content.Context;

public class FlagRegistry {
    public static final Flag<Boolean> c3 = new Flag<>(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
