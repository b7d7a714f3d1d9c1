/*
 * Static holder for one blocking progress dialog: show first dismisses and drops any earlier one,
 * then builds a new one; dismiss may be called when none is showing.
 */
package progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog that covers the reset of the songs table.
 */
public class ProgressHelper {

    public static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so back does not close it; the caller has to call dismissProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
