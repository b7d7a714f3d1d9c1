/*
 * Dismisses the dialog handed in at construction whenever the view it is set on is clicked, and
 * changes nothing else.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog; the adapter argument is not kept.
 */
public class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(SongAdapter songAdapter, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
