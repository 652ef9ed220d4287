// Stand-in for the ad SDK's flag type (shrunk name): a flag with its fixed value.
package ads.appopen.client;

public class mr<T> {
    final T a;

    mr(T value) {
        a = value;
    }
}
