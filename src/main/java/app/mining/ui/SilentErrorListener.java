package app.mining.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * SilentErrorListener
 * -------------------
 * Error callback for {@link HashRateFragment} requests that ignores the
 * error.
 */
public class SilentErrorListener implements Response.ErrorListener {
    /**
     * The fragment argument is not stored. Nothing here changes the screen or the dialog.
     */
    public SilentErrorListener(HashRateFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored
    }
}
