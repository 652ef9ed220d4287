/*
 * Parses the logout reply as a UserResponse. On success it wipes the stored preferences, resets
 * the home tab index and opens the login screen; otherwise it shows the server's message in a
 * toast. Every path, including a thrown exception, ends by dismissing the progress dialog that was
 * shown when the logout was sent.
 */
package app.mining.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.api.model.UserResponse;
import app.ui.util.ProgressDialogHelper;

import com.android.volley.Response;

import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

public class LogoutResponseListener implements Response.Listener<String> {
    public final SettingsFragment settingsFragment;

    public LogoutResponseListener(SettingsFragment settingsFragment)
    {

        this.settingsFragment=settingsFragment;
    }

    /**
     * Called when the logout response arrives
     * if success then clear all data and move to login Activity else show the message
     */
    @Override
    public void onResponse(String response) {


        try {
            UserResponse logoutResponse;
            logoutResponse = new Gson().fromJson(response, UserResponse.class);
            // Malformed JSON throws here, and so does a null result, which Gson returns for an
            // empty body; both land in the catch.
            if (logoutResponse.status) {
                // commit() writes synchronously, so the cleared preferences are on disk before the
                // login screen starts.
                this.settingsFragment.getContext().getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS).edit().clear().commit();
                HomeActivity.selectedTab=1;
                this.settingsFragment.startActivity(new Intent(this.settingsFragment.getContext(), LoginActivity.class));
            }
            else
                Toast.makeText(this.settingsFragment.getContext(),""+logoutResponse.message,Toast.LENGTH_SHORT).show();

            ProgressDialogHelper.dismissProgress();


        }
        catch (Exception e)
        {
            e.printStackTrace();

            ProgressDialogHelper.dismissProgress();
        }
    }
}
