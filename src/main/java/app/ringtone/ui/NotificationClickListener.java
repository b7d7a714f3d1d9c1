/*
 * Sets the row's file as the default notification sound by calling setAsSound with the
 * "Notification" option for the path at position in owner.filePaths, then closes the options
 * dialog.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

public class NotificationClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final CreationAdapter owner;

    public NotificationClickListener(CreationAdapter owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        CreationAdapter.setAsSound(owner, owner.filePaths.get(this.position).toString(), "Notification");
        this.dialog.dismiss();
    }
}
