package app.ringtone.ui;

import android.app.Dialog;
import android.view.View;

import app.songs.Song;

public class RingtoneDownloadListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Song song;
    public final int type;
    public final Dialog dialog;

    public RingtoneDownloadListener(SongAdapter songAdapter, Song song2, int i, Dialog dialog2) {
        this.adapter = songAdapter;
        this.song = song2;
        this.type = i;
        this.dialog = dialog2;
    }

    /**
     * Saves with type 1 whatever value the constructor got. The dialog closes after saveRingtone
     * returns, which may already have shown the permission dialog.
     */
    public void onClick(View view) {
        SongAdapter songAdapter = this.adapter;
        songAdapter.saveRingtone(this.song.path, this.song.title, 1, songAdapter.context);
        this.dialog.dismiss();
    }
}
