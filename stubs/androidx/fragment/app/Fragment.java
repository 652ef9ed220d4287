// Stand-in for AndroidX Fragment: a platform Fragment; subclasses use its onCreateView, onResume, onStop,
// getActivity, getContext, getResources and startActivity.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public FragmentManager mFragmentManager;
}
