// Stand-in for the universal-image-loader logger L.
package com.nostra13.universalimageloader.utils;

import android.util.Log;

/**
 * The image loader's log, under the tag "ImageLoader".
 */
public class L {

    /** Debug messages are written only when this is set; nothing sets it. */
    public static boolean writeDebugLogs = false;

    public static void w(String message) {
        log(Log.WARN, null, message);
    }

    /** Writes message (formatted with args when there are any) and ex's stack trace at priority. */
    public static void log(int priority, Throwable ex, String message, Object... args) {
        // Writes every message; the library's log returns at once while logging is switched off.
        if (message != null && args.length > 0) {
            message = String.format(message, args);
        }
        String text = message == null ? "" : message;
        if (ex != null) {
            text = text + "\n" + Log.getStackTraceString(ex);
        }
        Log.println(priority, "ImageLoader", text);
    }
}
