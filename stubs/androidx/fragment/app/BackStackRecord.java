// Stand-in for AndroidX BackStackRecord: a transaction on the platform FragmentManager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager mManager;
    private final android.app.FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
        this.transaction = manager.platformManager.beginTransaction();
    }

    // op 2 (replace) is the only one the code uses.
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mFragmentManager = mManager;
        addOp(new Op(opcmd, fragment, null));
        // This always replaces, whatever opcmd is, while AndroidX's BackStackRecord applies the op
        // that opcmd names.
        transaction.replace(containerViewId, fragment, tag);
    }

    // Commits at once, so the fragment's view is in its container when this returns.
    public int commit() {
        transaction.setTransition(mTransition);
        transaction.commitNow();
        return -1;
    }
}
