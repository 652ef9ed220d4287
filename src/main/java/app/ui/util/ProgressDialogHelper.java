/*
 * Shows and hides one untitled, non-cancelable progress dialog kept in a static field, so each
 * showProgress replaces the reference and dismissProgress reaches only the latest dialog.
 */
package app.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

public class ProgressDialogHelper {
    public static Dialog progressDialog;

    public static void dismissProgress() {
        // Any exception, including the NullPointerException raised when no dialog was ever shown,
        // is caught and printed.
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgress(Context context) {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.show();
    }
}
