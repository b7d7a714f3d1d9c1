/*
 * Sets a song as the notification sound: onClick hands its path and title to the owner's
 * saveRingtone with RingtoneManager.TYPE_NOTIFICATION and the owner's context, then closes the
 * dialog. The song is captured at construction, so the click acts on that item.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

import app.songs.Song;

public class SetSoundClickListener implements View.OnClickListener {
    public final Song item;
    public final int position;
    public final Dialog dialog;
    public final SongAdapter owner;

    public SetSoundClickListener(SongAdapter owner, Song item, int position, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.owner.saveRingtone(this.item.path, this.item.title, RingtoneManager.TYPE_NOTIFICATION, this.owner.context);
        this.dialog.dismiss();
    }
}
