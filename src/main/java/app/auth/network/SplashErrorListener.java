/*
 * Error handler for the splash config request. It only logs the Volley error message under the tag
 * "Error", and no navigation follows.
 */
package app.auth.network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.Activity.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
    public SplashErrorListener(SplashActivity activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The empty-string prefix makes a null message log as "null".
        Log.e("Error", "" + error.getMessage());
    }
}
