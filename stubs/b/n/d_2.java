// Stand-in for AndroidX Lifecycle (shrunk name): only the State enum's RESUMED is used.
package b.n;

public abstract class d_2 {
    // Stand-in for Lifecycle.State.
    public enum b_2 {
        RESUMED
    }
}
