// Stand-in for Firebase's InstanceIdResult (shrunk name): a = getToken.
package c.c.d.l;

public class q {
    private final String token;

    public q(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
