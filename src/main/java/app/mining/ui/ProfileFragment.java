package app.mining.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.ads.interstitial.NativeAdManager;
import app.ui.util.PreferenceHelper;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

/**
 * ProfileFragment
 * ---------------
 * Profile screen that reads the user's first name, last name, username
 * and email from {@link PreferenceHelper} and shows them in the
 * corresponding text fields. Also shows a native ad via
 * {@link NativeAdManager}.
 */
public class ProfileFragment extends Fragment {

    public TextView firstNameView, lastNameView, usernameView, emailView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the layout itself without attaching it to the container.
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        // The ad is placed before the fields are bound. The cast requires native_container to be a
        // ViewGroup.
        new NativeAdManager().showAlternatingNative(getActivity(), (ViewGroup) v.findViewById(R.id.native_container));

        firstNameView = v.findViewById(R.id.fname);
        lastNameView = v.findViewById(R.id.lname);
        usernameView = v.findViewById(R.id.username);
        emailView = v.findViewById(R.id.email);

        // Preferences are read each time the view is created, so stored changes appear on the next
        // creation. Values are shown exactly as stored.
        firstNameView.setText(PreferenceHelper.getStringPref(getActivity(), "firstName"));
        lastNameView.setText(PreferenceHelper.getStringPref(getActivity(), "lastName"));
        usernameView.setText(PreferenceHelper.getStringPref(getActivity(), "userName"));
        emailView.setText(PreferenceHelper.getStringPref(getActivity(), "email"));

        return v;
    }
}
