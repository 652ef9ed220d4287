// Stand-in for the ad SDK's singleton holder (a name given here): flagReader reads a flag's value.
package ads.appopen.client;

public class FlagReaderHolder {
    public static final FlagReaderHolder INSTANCE = new FlagReaderHolder();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
