/*
 * Handles the login reply. On success it records the logged-in flag and user id in shared
 * preferences, stores the profile strings through PreferenceHelper, then shows an interstitial
 * before starting HomeActivity with a callback that does nothing. A reply saying the account is in
 * use on another device opens LoginActivity's already-logged-in dialog. Any other failure toasts
 * the server message. The progress dialog is cleared on every path, including when parsing throws.
 */
package app.auth.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.HomeActivity;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.LoginActivity;

import app.ads.interstitial.InterstitialLauncher;
import app.api.model.UserResponse;
import app.ui.util.PreferenceHelper;
import app.ui.util.ProgressDialogHelper;

public class LoginResponseListener implements Response.Listener<String>
{
    public final LoginActivity activity;
    public LoginResponseListener(LoginActivity a)
    {
        activity=a;
    }

    @Override
    public void onResponse(String response) {
        try {
            UserResponse res = new Gson().fromJson(response, UserResponse.class);
            if(res.status) {
                // isLogin and userId go through two separate editors on the same preferences file,
                // each saved with a synchronous commit, so isLogin is written before userId.
                SharedPreferences.Editor editor = activity.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS).edit();
                editor.putBoolean("isLogin", true);
                editor.commit();
                SharedPreferences.Editor idEditor = activity.getSharedPreferences("Mobo Miner", Context.MODE_MULTI_PROCESS).edit();
                idEditor.putInt("userId", res.data.id);
                idEditor.commit();
                PreferenceHelper.setStringPref(activity,"firstName",res.data.firstName);
                PreferenceHelper.setStringPref(activity,"lastName",res.data.lastName);
                PreferenceHelper.setStringPref(activity,"email",res.data.email);
                PreferenceHelper.setStringPref(activity,"userName",res.data.username);
                PreferenceHelper.setStringPref(activity,"referCode",res.data.referCode);
                new InterstitialLauncher().showAdThenStart(activity, HomeActivity.class, new NoopNavigationCallback(this));
            }
            else if (res.message.equals("Already login with another device"))
            {
                LoginActivity.showAlreadyLoggedInDialog(activity);
            }
            else
                {
                Toast.makeText(activity, "" + res.message, Toast.LENGTH_SHORT).show();
            }
            ProgressDialogHelper.dismissProgress();
        }catch (Exception e)
        {
            e.printStackTrace();
            ProgressDialogHelper.dismissProgress();
        }
    }
}
