/*
 * Creates and versions the on-device songs database; callers get connections through the inherited
 * readable and writable getters.
 */
package app.songs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, whose one table "songs" holds the built-in tones: id, the raw file
 * name, the category, the favourite flag and the name the list shows.
 */
public class SongDbHelper extends SQLiteOpenHelper {

    public SongDbHelper(Context context) {
        // Version 1; raising this number makes the platform call onUpgrade on the next open.
        super(context, "songs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, category TEXT, favourite TEXT, showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every row, favourite flags included, and rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS songs");
        onCreate(db);
    }
}
