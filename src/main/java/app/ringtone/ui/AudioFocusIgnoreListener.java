/*
 * Focus listener whose callback takes no action on any gain or loss of focus; the SongAdapter
 * argument is not stored.
 */
package app.ringtone.ui;

import android.media.AudioManager;

public class AudioFocusIgnoreListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusIgnoreListener(SongAdapter owner) {
    }

    public void onAudioFocusChange(int focusChange) {
        // ignore all playback focus changes
    }
}
