/*
 * Closes the given dialog on click; the CreationAdapter passed to the constructor is not kept.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(CreationAdapter owner, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
