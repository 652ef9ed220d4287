// Stand-in for the ad SDK's binder wrapper around an AdListener (shrunk name).
package ads.appopen.client;

public class km {
    final c.c.b.b.a.c_2 a;

    public km(c.c.b.b.a.c_2 listener) {
        a = listener;
    }
}
