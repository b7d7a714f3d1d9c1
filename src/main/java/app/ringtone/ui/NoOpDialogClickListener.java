/*
 * Dialog button handler that does nothing; the SongAdapter passed in is not stored.
 */
package app.ringtone.ui;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(SongAdapter owner) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
