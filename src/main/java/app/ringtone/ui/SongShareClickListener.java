/*
 * Click handler that passes the captured song's path and title, with the owner's context, to a
 * RingtoneSaveTask that copies, registers and shares the file in the background.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

import utils.RingtoneSaveTask;
import app.songs.Song;

/**
 * Saves the song and shares it through a chooser (save task code 101), then closes the dialog.
 */
public class SongShareClickListener implements View.OnClickListener {
    public final Song item;
    public final Dialog dialog;
    public final SongAdapter owner;

    public SongShareClickListener(SongAdapter owner, Song item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        new RingtoneSaveTask(this.item.path, this.item.title, null, 101, this.owner.context).execute("");
        // The dialog closes at once, before the background save ends; the share chooser opens
        // later, from the task's result step.
        this.dialog.dismiss();
    }
}
