/*
 * Audio focus listener that ignores every focus change; the SongAdapter given to the constructor
 * is not stored.
 */
package app.ringtone.ui;

import android.media.AudioManager;

public class AudioFocusDummyListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusDummyListener(SongAdapter owner) {
    }

    public void onAudioFocusChange(int focusChange) {
        // focus changes are ignored
    }
}
