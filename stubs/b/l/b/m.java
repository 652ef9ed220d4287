// Stand-in for AndroidX Fragment (shrunk name): a platform Fragment; P creates its view, a0/d0 follow onResume/onStop.
package b.l.b;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    public c0 u;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a0() {
    }

    public void d0() {
    }

    public p g() {
        return (p) getActivity();
    }

    public Context k() {
        return getContext();
    }

    public Resources y() {
        return getResources();
    }

    public void u0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        a0();
    }

    @Override
    public void onStop() {
        super.onStop();
        d0();
    }
}
