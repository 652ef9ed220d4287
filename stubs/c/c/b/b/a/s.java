// Stand-in for Google Mobile Ads' VideoController (shrunk name): a = hasVideoContent, b = setVideoLifecycleCallbacks.
package c.c.b.b.a;

public abstract class s {
    public abstract boolean a();

    public abstract void b(a_2 callbacks);

    public abstract static class a_2 {
        public void a() {
        }
    }
}
