/*
 * Dismiss-only button handler for a MainActivity dialog; the which index is ignored, so any button
 * it is set on behaves the same.
 */
package dialog;

import android.content.DialogInterface;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;

/**
 * Closes the write-settings dialog and leaves the screen as it is. The activity is not stored.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(MainActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
