package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

import utils.RingtoneSaveTask;
import app.songs.Song;

/**
 * Starts the contacts save task with code 101, then closes the dialog.
 */
public class ContactsSyncClickListener implements View.OnClickListener {
    public final Song item;
    public final Dialog d;
    public final SongAdapter owner;

    public ContactsSyncClickListener(SongAdapter owner, Song item, Dialog d) {
        this.owner = owner;
        this.item = item;
        this.d = d;
    }

    public void onClick(View v) {
        new RingtoneSaveTask(this.item.path, this.item.title, null, 101, this.owner.context).execute("");
        this.d.dismiss();
    }
}
