/*
 * Stores a fixed set of built-in tones in the SQLite table songs and reads them back by category,
 * with a SongDbHelper made per repository supplying the database handles. insertDefaultSongs
 * writes 64 rows, each with a file name, category "1", favourite "0" and a display title.
 * getSongsByCategory turns the rows of one category into a list of Song entries, each holding
 * exactly one child Song. The read path builds the file name by adding ".mp3" to the name column
 * and takes the title from showName, picking both by position in the columns array. Both methods
 * open a database from the helper and close it before returning, so no handle is kept between
 * calls.
 */
package app.songs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.ContentValuesBuilder;

import java.util.ArrayList;

/**
 * Holds no cached rows; every call goes through dbHelper to the database, so results always
 * reflect the current table contents.
 */
public class SongRepository {
    /**
     * Source of readable and writable handles for both methods; within this class it is assigned
     * only in the constructor.
     */
    public SongDbHelper dbHelper;

    /**
     * Projection for the read query. getSongsByCategory reads results by position, so index 1 must
     * stay "name" and index 4 must stay "showName"; id, category and favourite are fetched but not
     * read there. Reordering or removing entries shifts those indices, which would put the wrong
     * text into each Song or fail on a missing column.
     */
    public String[] columns={
            "id",
            "name",
            "category",
            "favourite",
            "showName",
    };


    /**
     * Only builds the helper from the given Context; each method below asks the helper for a
     * database itself.
     */
    public SongRepository(Context context){
        dbHelper=new SongDbHelper(context);
    }

    /**
     * Returns one Song per row whose category equals the argument, which is bound as a string. For
     * the seeded data, "1" yields every default tone. No ordering is requested, so the list
     * follows whatever order SQLite returns rows in. When nothing matches, the result is an empty
     * list rather than null.
     */
    public ArrayList<Song> getSongsByCategory(String category){
        // A readable handle is enough for this query; it is closed on both return paths below.
        SQLiteDatabase db=dbHelper.getReadableDatabase();
        // The category goes through the ? placeholder and selectionArgs rather than being joined
        // into the SQL text, so any characters in it are matched as data. The three trailing nulls
        // mean no GROUP BY, HAVING or ORDER BY clause.
        Cursor cursor=db.query("songs",
                columns,
                "category= ?",
                new String[]{category},
                null,
                null,
                null);

        // Created before the empty check so that both return paths hand back a non-null list.
        ArrayList<Song> collection=new ArrayList<>();
        // moveToFirst returns false for a result with no rows, which ends the method early after
        // closing the cursor and database. Because of this check, the do-while below only runs
        // with the cursor already on a valid row.
        if(cursor==null || !cursor.moveToFirst()){
            if(cursor!=null){
                cursor.close();
            }
            // The database is closed even on the empty path, so a caller never leaves a handle
            // open by asking for an unknown category.
            db.close();
            return collection;
        }

        // each song gets a single child entry that carries the same title and file
        do{
            // Index 4 is showName and index 1 is name, per the columns array. The stored name
            // carries no extension, so ".mp3" is appended here. For the row seeded with name
            // "amazed" and showName "Amazed", this builds Song(0, "Amazed", "amazed.mp3").
            Song entry=new Song(0,cursor.getString(4),cursor.getString(1)+".mp3");
            // A fresh list is assigned for every entry, so no two parents share a child list.
            entry.children=new ArrayList<>();
            // The child differs from its parent only in the first argument, 1 instead of 0. For
            // the "amazed" row it is Song(1, "Amazed", "amazed.mp3").
            entry.children.add(new Song(1,cursor.getString(4),cursor.getString(1)+".mp3"));
            // Entries are appended in cursor order; moveToNext returns false after the last row,
            // which ends the loop.
            collection.add(entry);
        }while (cursor.moveToNext());

        // The cursor is closed only after the loop has finished reading, since getString needs it
        // open; the database is closed after it.
        cursor.close();
        db.close();
        return collection;
    }



    // Seeds the songs table with the built-in tones of category 1
    public void insertDefaultSongs() {
        // Both variables are reused for every tone; each block below repeats the same steps: open,
        // build values, insert, close.
        SQLiteDatabase db;
        ContentValues values;

        // Each row stores its name without an extension, because getSongsByCategory appends ".mp3"
        // when building the file name. Every row in this method uses category "1" and favourite
        // "0".
        db = dbHelper.getWritableDatabase();
        // name and category are passed to ContentValuesBuilder.build in key, value, key, value
        // order. favourite and showName are then put into the ContentValues it returns, so each
        // insert carries four columns.
        values = ContentValuesBuilder.build("name", "alanwalkerfaded", "category", "1");
        values.put("favourite", "0");
        // showName is the title the read path puts into each Song. It is stored separately and not
        // derived from name, so the two can differ freely, as in several rows below.
        values.put("showName","AlanWalker Faded");
        // The null second argument is the nullColumnHack, which SQLiteDatabase uses only when
        // values is empty; here values always has four entries. The row id that insert returns is
        // not used.
        db.insert("songs", null, values);
        // There is no enclosing transaction, so each insert commits on its own; rows written
        // before a later step throws stay in the table.
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "amazed", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Amazed");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "apex", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Apex");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "applering", "category", "1");
        values.put("favourite", "0");
        // Here the title "Marimba" shares nothing with the stored name, so the read path pairs
        // that title with the file name applering.mp3.
        values.put("showName","Marimba");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "barbiegirl", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Barbie Girl");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "bomdiggy", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Bom Diggy");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "camilacabello", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Camila Cabello");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "carlock", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Car Lock");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "carolofbells", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Carol Of Bells");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "chiflido", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Chiflido");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "christmasbells", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Christmas Bells");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "closerthechainsmok", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Closer The Chainsmok");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "constellation", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Constellation");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "despacito", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Despacito");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "drump", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Drump");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "electrolight", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Electro Light");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "foxstevensoncurbihoohah", "category", "1");
        values.put("favourite", "0");
        // The title is shorter than the name; the file name on the read path is still built from
        // the full name, giving foxstevensoncurbihoohah.mp3.
        values.put("showName","Fox Stevenson");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "gtasanandreas", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Gta San Andreas");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "hearttouchingmusic", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Heart Touching Music");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "heresthepirate", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Heres The Pirate");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "humble", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Humble");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "illuminate", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Illuminate");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "iphonewhatsapp2016", "category", "1");
        values.put("favourite", "0");
        // The title "Note" is paired on the read path with the file name iphonewhatsapp2016.mp3,
        // since only name feeds the file name.
        values.put("showName","Note");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "krishnaflute", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Krishna Flute");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "letmeloveyou", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Let Me Love You");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "mercybadshahtone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Mercy Badshah Tone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "mi", "category", "1");
        values.put("favourite", "0");
        // The title is in capitals while name stays lower case, so the read path builds mi.mp3 and
        // shows "MI".
        values.put("showName","MI");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "morning", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Morning");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "nokiaoriginal", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Nokia Original");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "nuclearalarm", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Nuclear Alarm");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "oldphone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Old Phone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        // "old" is a different name from "oldphone" above, so the two rows produce distinct files,
        // old.mp3 and oldphone.mp3.
        values = ContentValuesBuilder.build("name", "old", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Old");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "opening", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Opening");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "ping", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Ping");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "portland", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Portland");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "presto", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Presto");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "prettygirl", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Pretty Girl");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "radar", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Radar");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "radiate", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Radiate");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "risingsun", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Rising Sun");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "rockstar", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Rockstar");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "shotmedown", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Shot Me Down");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "silk", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Silk");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "smsiphone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Sms Iphone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        // "sms" and "smsiphone" above are separate names, giving sms.mp3 and smsiphone.mp3 on the
        // read path.
        values = ContentValuesBuilder.build("name", "sms", "category", "1");
        values.put("favourite", "0");
        values.put("showName","SMS");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "sony2017", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Sony 2017");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "sonyericssonnyc", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Sony Ericsson");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        // The title "Sony Xperia" adds a word that the name lacks; the file name on the read path
        // is xperia.mp3.
        values = ContentValuesBuilder.build("name", "xperia", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Sony Xperia");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "strum", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Strum");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "surviva", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Surviva");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "takeonme", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Take On Me");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "tictoc", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Tic Toc");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "tiptip", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Tip Tip");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "tokyodrift", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Tokyo Drift");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "trill", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Trill");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "turndownforwhat", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Turn Down For What");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "twinkle", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Twinkle");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "uplift", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Uplift");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "vipringtone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Vip Ringtone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "waves", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Waves");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "willywilliamvoodoo", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Willy William Voodoo");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "xiaomiringtone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Xiaomi Ringtone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        values = ContentValuesBuilder.build("name", "xylophone", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Xylophone");
        db.insert("songs", null, values);
        db.close();

        db = dbHelper.getWritableDatabase();
        // This is the last tone in the seed list. A further built-in tone is added by copying one
        // block with its own name and showName and keeping category "1", so that
        // getSongsByCategory("1") returns it along with the others.
        values = ContentValuesBuilder.build("name", "yoursong", "category", "1");
        values.put("favourite", "0");
        values.put("showName","Your Song");
        db.insert("songs", null, values);
        db.close();
    }
}
