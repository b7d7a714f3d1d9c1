/*
 * Dialog button handler that starts the system write-settings screen for this package, using the
 * stored MainActivity to build and launch the intent.
 */
package dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;

/**
 * Opens the system screen where the user lets this app modify system settings.
 */
public class OkClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The "package:" URI makes the settings screen open on this app's own toggle; the start is
        // not for a result, and the dialog is not dismissed here.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
