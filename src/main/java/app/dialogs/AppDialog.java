package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The alert the tone list shows before it asks for write-settings access.
 */
public class AppDialog {

    /**
     * The caller fills params, then create() builds the dialog from them.
     */
    public static class AppDialogBuilder {
        public Context context;
        public AlertController.AlertParams params = new AlertController.AlertParams();

        public AppDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setTitle(params.f)
                    .setMessage(params.h)
                    .setPositiveButton(params.i, params.j)
                    .setNegativeButton(params.k, params.l)
                    .create();
        }
    }
}
