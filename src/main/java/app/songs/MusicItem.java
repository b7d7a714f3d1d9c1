/*
 * Plain value holder that one list screen builds for each audio file and that the editor reads
 * back after it has passed through an intent extra.
 */
package app.songs;

import java.io.Serializable;

/**
 * One audio file of the device's MediaStore: its shown name (title), its file (path), its length
 * as "mm:ss" (duration), whether its row is playing, and its album id. The size text and the int
 * the list screen passes are not kept: nothing reads them. Serializable, as it travels in the
 * "music" extra to the editor.
 */
public class MusicItem implements Serializable {
    public String title;
    public String path;
    public String duration;
    public boolean isPlaying;
    public long albumId;

    /**
     * size and type are taken and dropped; duration has to stay "mm:ss" text, since
     * SongEditActivity splits it on the colon and parses both halves.
     */
    public MusicItem(String title, String path, String duration, String size, int type, boolean isPlaying, long albumId) {
        this.title = title;
        this.path = path;
        this.duration = duration;
        this.isPlaying = isPlaying;
        this.albumId = albumId;
    }
}
