/*
 * Keeps all its rows in an in-memory SQLite database made in onCreate, so they last only as long
 * as the provider object. Tests can reach that database directly through the public db field.
 * register builds and creates a provider under the given authority. query, insert and update add
 * any missing columns through ensure before touching table t, and the row-scoped operations narrow
 * their selection through rowSelection.
 */
package testsupport;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collection;

/**
 * The host's part in tests: a content provider (MediaStore "media", Contacts
 * "com.android.contacts") backed by one SQLite table whose columns grow with what is asked of it.
 * A URI ending in a number addresses that row's _id; getType and openFile answer from the row's
 * mime_type and _data.
 */
public class TableProvider extends ContentProvider {

    public SQLiteDatabase db;

    public static TableProvider register(String authority) {
        return Robolectric.buildContentProvider(TableProvider.class).create(authority).get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // At first only _id exists. With AUTOINCREMENT, SQLite never reuses the id of a deleted
        // row.
        db.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        return true;
    }

    private void ensure(Collection<String> columns) {
        for (String column : columns) {
            try (Cursor c = db.rawQuery("SELECT 1 FROM pragma_table_info('t') WHERE name = ?", new String[]{column})) {
                if (c.moveToFirst()) {
                    continue;
                }
            }
            // The column is added with no declared type, so SQLite keeps each value as it arrives.
            db.execSQL("ALTER TABLE t ADD COLUMN \"" + column + "\"");
        }
    }

    private static String rowSelection(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        // Example: a URI ending in /7 gives "_id = 7". A last segment such as "media", or none at
        // all, leaves the selection as passed.
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        String byId = "_id = " + last;
        // The caller's selection is put in parentheses so an OR inside it cannot slip past the id
        // test: "a=1 OR b=2" becomes "(a=1 OR b=2) AND _id = 7".
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // A null projection asks for all columns, so there is nothing to add. Columns named only
        // in the selection are never added, so selecting on a column that was never written makes
        // SQLite throw.
        if (projection != null) {
            ensure(Arrays.asList(projection));
        }
        return db.query("t", projection, rowSelection(uri, selection), args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ensure(values.keySet());
        return ContentUris.withAppendedId(uri, db.insert("t", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ensure(values.keySet());
        // Returns how many rows changed; with an id URI that is at most one.
        return db.update("t", values, rowSelection(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        try {
            return db.delete("t", rowSelection(uri, selection), args);
        } catch (SQLiteException e) {
            // A column nothing has written yet: no row can match it.
            return 0;
        }
    }

    private String column(Uri uri, String column) {
        ensure(Arrays.asList(column));
        // With an id URI this reads that row. With a plain URI it reads whichever row t returns
        // first.
        try (Cursor c = query(uri, new String[]{column}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return column(uri, "mime_type");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String data = column(uri, "_data");
        // No matching row, or a row whose _data was never set, ends in FileNotFoundException.
        if (data == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // parseMode turns mode strings such as "r" or "rw" into open flags. open throws
        // FileNotFoundException if the path cannot be opened in that mode.
        return ParcelFileDescriptor.open(new File(data), ParcelFileDescriptor.parseMode(mode));
    }
}
