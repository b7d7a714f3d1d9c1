/*
 * Background job in two steps: doInBackground copies the raw resource to a file and inserts it in
 * MediaStore off the main thread, then onPostExecute acts on the returned URI by type on the main
 * thread. The file field set in the first step is read by the share branch of the second, so one
 * instance serves one run. A null URI, from a failed copy or a null insert result, ends the run
 * with nothing more than the log line.
 */
package utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a built-in tone (raw resource named after the file without ".mp3") as an .mp3 in the
 * public Ringtones folder, enters it in MediaStore under its shown name and then uses it by type:
 * 1 ringtone, 2 notification, 4 alarm (made the default of that type), 100 a contact's ringtone
 * (a contact is picked under request 1) or 101 shared through a chooser. The url is kept as
 * given; the tones come from the app's own resources.
 */
public class RingtoneSaveTask extends AsyncTask<String, Void, Uri> {
    public String fileName;
    public String title;
    public String url;
    public int type;
    public Context context;
    public File file;

    public RingtoneSaveTask(String fileName, String title, String url, int type, Context context) {
        this.fileName = fileName;
        this.title = title;
        this.url = url;
        this.type = type;
        this.context = context;
    }

    @Override
    public Uri doInBackground(String... strings) {
        // Not outputFolder: saved tones go to the shared Ringtones directory under the external
        // storage root.
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_RINGTONES);
        folder.mkdirs();
        // An earlier file of the same name is overwritten.
        file = new File(folder, fileName);
        // The resource name is fileName up to its last dot, so "applering.mp3" looks up
        // raw/applering.
        int id = context.getResources().getIdentifier(fileName.substring(0, fileName.lastIndexOf('.')), "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies up to 8,192 bytes per pass until the stream reports its end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("RingtoneSaveTask", "save failed", e);
            return null;
        }
        return addToMediaStore(context, file, title, type);
    }

    @Override
    public void onPostExecute(Uri uri) {
        if (uri == null) {
            return;
        }
        // Setting a system default needs the write-settings grant; MainActivityTest shows
        // MainActivity sending the user to that settings screen before the save when it is
        // missing.
        if (type == RingtoneManager.TYPE_RINGTONE || type == RingtoneManager.TYPE_NOTIFICATION || type == RingtoneManager.TYPE_ALARM) {
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
            Toast.makeText(context, title + " is set as your default sound", Toast.LENGTH_SHORT).show();
        } else if (type == 100) {
            // MainActivity.onActivityResult sets the picked contact's ringtone to this URI.
            AppConstants.ringtoneUri = uri.toString();
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
        } else if (type == 101) {
            // Shares a FileProvider URI for the copied file rather than the MediaStore URI, and
            // grants the chosen app read access to it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("audio/*");
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "Share " + title));
        }
    }

    /**
     * Enters the file in MediaStore with the title, mime type audio/mpeg and the flag of the type
     * (1 and 100 ringtone, 2 notification, 4 alarm); returns the new row's URI.
     */
    public static Uri addToMediaStore(Context context, File file, String title, int type) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // Type 100 is flagged as a ringtone too, since a contact's tone is one; 101 sets no flag,
        // so a shared file becomes a plain audio row.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE || type == 100);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        // DATA points at the file copied above; the returned URI is null when the insert fails,
        // which onPostExecute treats as a stop.
        return context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}
