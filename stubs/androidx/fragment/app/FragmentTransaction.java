// Stand-in for AndroidX FragmentTransaction: keeps its ops and the transition mTransition.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;

    public final ArrayList<Op> mOps = new ArrayList<>();
    public int mTransition;

    public void addOp(Op op) {
        mOps.add(op);
    }

    // Stand-in for FragmentTransaction.Op: command, fragment and max lifecycle state.
    public static final class Op {
        public final int mCmd;
        public final Fragment mFragment;
        public final Lifecycle.State mCurrentMaxState;

        public Op(int cmd, Fragment fragment, Lifecycle.State state) {
            this.mCmd = cmd;
            this.mFragment = fragment;
            this.mCurrentMaxState = state;
        }
    }
}
