/*
 * Two static back hooks whose only effect is one debug log line each, under the tag
 * BackPressHelper.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.util.Log;

/**
 * What the list screens do on back besides closing themselves.
 */
public class BackPressHelper {

    public static void handleBack() {
        Log.d("BackPressHelper", "back to the start screen");
    }

    public static void handleBackPress() {
        Log.d("BackPressHelper", "back from the music list");
    }
}
