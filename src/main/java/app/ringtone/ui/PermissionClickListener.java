/*
 * Handles a song option that needs contact access. The song's path and title go into AppConstants
 * statics first, so they are still there if a permission request interrupts the flow. With both
 * read and write contact permissions granted it starts a RingtoneSaveTask at once; otherwise it
 * asks for both under request code 1. The dialog closes either way.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import utils.AppConstants;
import utils.RingtoneSaveTask;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.songs.Song;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;

public class PermissionClickListener implements View.OnClickListener {
    public final Song item;
    public final Dialog dialog;
    public final SongAdapter owner;

    public PermissionClickListener(SongAdapter owner, Song item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        AppConstants.selectedSong = this.item.path;
        AppConstants.selectedSongName = this.item.title;
        MainActivity activity = this.owner.activity;
        // Both permissions must be granted; holding only one of them falls through to the request.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            new RingtoneSaveTask(this.item.path, this.item.title, null, 100, this.owner.context).execute("");
            this.dialog.dismiss();
            return;
        }
        ActivityCompat.requestPermissions(this.owner.activity,
                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 1);
        this.dialog.dismiss();
    }
}
