package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

import app.common.AppConstants;
import app.common.RingtoneSaveTask;
import app.permission.PermissionUtils;
import app.permission.request.PermissionRequester;
import app.songs.Song;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;

/**
 * Saves the song for contacts when both contact permissions pass, and otherwise requests them.
 */
public class PermissionClickListener implements View.OnClickListener {
    public final Song item;
    public final Dialog d;
    public final SongAdapter owner;

    public PermissionClickListener(SongAdapter owner, Song item, Dialog d) {
        this.owner = owner;
        this.item = item;
        this.d = d;
    }

    public void onClick(View v) {
        // Name and path go into static fields first, so they are still available after the
        // permission result.
        AppConstants.ringtoneName = this.item.name;
        AppConstants.ringtonePath = this.item.path;
        MainActivity activity = this.owner.activity;
        if (PermissionUtils.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0
                && PermissionUtils.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == 0) {
            new RingtoneSaveTask(this.item.name, this.item.path, null, 100, this.owner.context).execute("");
            // This path returns without dismissing the dialog.
            return;
        }
        PermissionRequester.requestPermissions(this.owner.activity,
                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 1);
        this.d.dismiss();
    }
}
