package app.util;

import android.content.ContentValues;

/**
 * Small builders for the values the repository inserts and the texts the screens join.
 */
public class ContentValuesBuilder {

    /** Two key and value pairs as ContentValues. */
    public static ContentValues build(String key1, String value1, String key2, String value2) {
        ContentValues values = new ContentValues();
        values.put(key1, value1);
        values.put(key2, value2);
        return values;
    }

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
