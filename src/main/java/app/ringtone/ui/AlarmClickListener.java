/*
 * Makes the row's file the default alarm sound: setAsSound gets the path at position in
 * owner.filePaths with the "Alarntone" option, which picks its alarm branch, and then the options
 * dialog closes.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

public class AlarmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final CreationAdapter owner;

    public AlarmClickListener(CreationAdapter owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        CreationAdapter.setAsSound(owner, owner.filePaths.get(this.position).toString(), "Alarntone");
        this.dialog.dismiss();
    }
}
