// Stand-in for the ad SDK's flag type (a name given here): a flag with its fixed value.
package ads.appopen.client;

public class Flag<T> {
    final T value;

    Flag(T value) {
        this.value = value;
    }
}
