/*
 * Value holder for one built-in tone, from which the adapters read the title and the path.
 */
package app.songs;

import java.util.ArrayList;

/**
 * One built-in tone: its shown name (title) and its file (path, the raw resource name plus
 * ".mp3"). type is 0 for a list row and 1 for the child entry the row holds.
 */
public class Song {
    public int type;
    public String title;
    public String path;
    /**
     * Never set here, so it stays null until a caller assigns it.
     */
    public ArrayList<Song> children;

    public Song(int type, String title, String path) {
        this.type = type;
        this.title = title;
        this.path = path;
    }
}
