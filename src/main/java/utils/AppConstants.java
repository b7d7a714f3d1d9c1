/*
 * Static fields that carry the chosen tone and the saved URIs from the screen that starts a
 * permission request, a settings visit or a contact pick to the callback that finishes the job.
 * They also hold the output folder and the one permission request. Being static, they last only
 * while the process lives, and each new choice overwrites the last.
 */
package utils;

import android.app.Activity;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import java.io.File;

/**
 * Values the screens hand each other across a permission request, a settings screen or a contact
 * pick, and the folder the app saves its sounds in.
 */
public class AppConstants {

    /** The tone's file, such as "applering.mp3", parked until a request comes back. */
    public static String selectedSong;
    /** The tone's shown name, such as "Marimba", parked with selectedSong. */
    public static String selectedSongName;
    /** The RingtoneManager type the parked tone is saved as. */
    public static int ringtoneType;
    /** The MediaStore URI of the saved sound a picked contact gets as its ringtone. */
    public static String ringtoneUri;
    /** The creation a picked contact gets as its ringtone. */
    public static String contactPath;
    /** The folder on external storage that holds the saved tones and the cuts. */
    public static String outputFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "RingtoneMaker";

    /** Asks for every permission the app uses, under request code 123. */
    public static void requestAllPermissions(Activity activity) {
        // Results arrive in the activity's onRequestPermissionsResult under code 123;
        // MainActivityTest expects a refused storage permission there to end the screen with a
        // toast.
        ActivityCompat.requestPermissions(activity, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CONTACTS",
                "android.permission.RECORD_AUDIO"}, 123);
    }
}
