package app.ringtone.ui;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

import app.songs.Song;

public class AlarmDownloadListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Song song;
    public final int position;
    public final Dialog dialog;

    public AlarmDownloadListener(SongAdapter songAdapter, Song song, int position, Dialog dialog) {
        this.adapter = songAdapter;
        this.song = song;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Saves as an alarm sound, whatever the row position is. The dialog closes after saveRingtone
     * returns, which may already have shown the permission dialog.
     */
    public void onClick(View view) {
        adapter.saveRingtone(this.song.path, this.song.title, RingtoneManager.TYPE_ALARM, adapter.context);
        this.dialog.dismiss();
    }
}
