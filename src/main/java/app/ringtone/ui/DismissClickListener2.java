package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog; the adapter argument is not kept.
 */
public class DismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener2(SongAdapter songAdapter, Dialog dialog2) {
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
