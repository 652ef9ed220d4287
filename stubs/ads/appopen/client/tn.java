// Stand-in for the ad SDK's singleton holder (shrunk name): d reads a flag's value.
package ads.appopen.client;

public class tn {
    public static final tn a = new tn();
    public final FlagReader d = new FlagReader();

    public static class FlagReader {
        public <T> T a(mr<T> flag) {
            return flag.a;
        }
    }
}
