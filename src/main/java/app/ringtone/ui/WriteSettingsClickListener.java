/*
 * Dialog button handler that sends the user to the system screen for letting this app modify
 * system settings. Before leaving, it stores the file path, the name and the ringtone type in
 * AppConstants statics, so they outlive this listener while the settings screen is in front.
 */
package app.ringtone.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import utils.AppConstants;

public class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final String fileName;
    public final String name;
    public final int type;
    public final Context context;
    public final SongAdapter owner;

    public WriteSettingsClickListener(SongAdapter owner, String fileName, String name, int type, Context context) {
        this.owner = owner;
        this.fileName = fileName;
        this.name = name;
        this.type = type;
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppConstants.selectedSong = this.fileName;
        AppConstants.selectedSongName = this.name;
        AppConstants.ringtoneType = this.type;
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The "package:" URI opens this app's own entry, and the result returns to the owner's
        // activity under request code 3.
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        this.owner.activity.startActivityForResult(intent, 3);
    }
}
