/*
 * Small helper that packs two string columns into one ContentValues row for an insert.
 */
package app.util;

import android.content.ContentValues;

/**
 * Builds the values the repository inserts.
 */
public class ContentValuesBuilder {

    /** Two key and value pairs as ContentValues. */
    public static ContentValues build(String key1, String value1, String key2, String value2) {
        ContentValues values = new ContentValues();
        values.put(key1, value1);
        // If key2 equals key1, the second value replaces the first.
        values.put(key2, value2);
        return values;
    }
}
