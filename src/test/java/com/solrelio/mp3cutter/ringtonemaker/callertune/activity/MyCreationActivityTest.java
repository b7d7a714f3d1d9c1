/*
 * Exercises MyCreationActivity against real files in an external-storage folder, checking which
 * MP3s it lists and what each row's tap and menu entries do. setUp points
 * AppConstants.outputFolder at that folder and writes two 2000-byte files before any activity
 * opens, so every test starts from the same two rows. Helpers build the activity, reach a bound
 * row, drive the row's dialog menu and read single columns back through the content resolver,
 * which is how the ringtone and contact tests check what the activity wrote.
 * MyCreationActivity.filePaths is static, so each test reads it only after its own open().
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import testsupport.FileProviders;
import testsupport.TableProvider;
import utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    /**
     * Folder the activity scans; created in setUp and shared by every test in the class.
     */
    private File dir;
    /**
     * a.mp3 and b.mp3 are both 2000 bytes; the tests expect b at position 0 and a at position 1.
     */
    private File a;
    private File b;

    @Before
    public void setUp() throws Exception {
        dir = new File(Environment.getExternalStorageDirectory(), "RingtoneMaker");
        dir.mkdirs();
        // Set before any activity is built so the list is read from dir.
        AppConstants.outputFolder = dir.getPath();
        // Lets inserts into the media authority land in a table that column() can later query, as
        // the ringtone and contact tests need.
        TableProvider.register("media");
        FileProviders.reset();
        a = write("a.mp3", 2000);
        b = write("b.mp3", 2000);
    }

    /**
     * Writes size zero bytes; only the length matters: 2000 to be listed, and 100 in the first
     * test to be left out.
     */
    private File write(String name, int size) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    private MyCreationActivity open() {
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private View row(MyCreationActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.video_mycreation);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws unless the list has been measured and bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's menu and taps one of its entries. */
    private void menu(MyCreationActivity activity, int position, int entry) {
        // Idles the main looper first so pending layout and any list update posted by an earlier
        // step finish before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, position).findViewById(R.id.moreImg).performClick();
        // Taps the entry in the newest dialog, which is the menu that moreImg just opened.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    private String column(Uri uri, String name) {
        // Reads only the first row, and returns null when the query yields no rows.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{name}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void listsLargeMp3sDescendingAndEmptyTextWhenNone() throws Exception {
        // A 100-byte file that must not appear in the list, while the 2000-byte ones do.
        write("c.mp3", 100);
        MyCreationActivity activity = open();
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), MyCreationActivity.filePaths);
        assertEquals("b.mp3", ((TextView) row(activity, 0).findViewById(R.id.cut_txtTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.video_mycreation);
        // Height and child count prove the rows were actually laid out, not just handed to the
        // adapter.
        assertTrue(list.getHeight() > 0);
        assertTrue(list.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoVideo).getVisibility());

        // With both files gone, a fresh activity must show the empty text instead of the list.
        a.delete();
        b.delete();
        assertEquals(View.VISIBLE, open().findViewById(R.id.tvNoVideo).getVisibility());
    }

    @Test
    public void tapOpensTheFileForListening() {
        MyCreationActivity activity = open();
        // Row 1 is a.mp3; the assertions expect a view intent through the app's provider authority
        // with read permission granted.
        row(activity, 1).findViewById(R.id.cut_iv_creationimage).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertEquals(activity.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/a.mp3"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void menuSetsDefaultSoundOfEachType() {
        MyCreationActivity activity = open();
        int[][] cases = {{R.id.relativeViewRingtone, RingtoneManager.TYPE_RINGTONE},
                {R.id.relativeViewNotification, RingtoneManager.TYPE_NOTIFICATION},
                {R.id.relativeViewAlaram, RingtoneManager.TYPE_ALARM}};
        String[] toasts = {"Successfully Set as Ringtone", "Successfully Set as Notification", "Successfully Set as Alarm"};
        // Each pass uses row 0 (b.mp3) and checks that the default URI of that type now resolves
        // to a media row whose _data is b's path, followed by the matching toast.
        for (int i = 0; i < cases.length; i++) {
            menu(activity, 0, cases[i][0]);
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(activity, cases[i][1]);
            assertEquals(b.getPath(), column(uri, "_data"));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void contactPickSetsTheContactsRingtone() {
        // Registers a contacts table so the picked contact's CUSTOM_RINGTONE can be written and
        // read back.
        TableProvider.register("com.android.contacts");
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, "Ann");
        Uri ann = RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
        MyCreationActivity activity = open();
        menu(activity, 1, R.id.relativeViewContact);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Delivers the picked contact's URI as the result; the activity must then store a media
        // URI for a.mp3 (row 1) on that contact and name Ann in its toast.
        shadowOf(activity).receiveResult(pick, MyCreationActivity.RESULT_OK, new Intent().setData(ann));
        String ringtone = column(ann, ContactsContract.Contacts.CUSTOM_RINGTONE);
        assertEquals(a.getPath(), column(Uri.parse(ringtone), "_data"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ann"));
    }

    @Test
    public void deleteAsksFirstAndEmptiesTheList() {
        MyCreationActivity activity = open();
        menu(activity, 0, R.id.relativeViewDelete);
        // Cancel must leave the file and both rows in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(b.exists());
        assertEquals(2, activity.adapter.getItemCount());

        menu(activity, 0, R.id.relativeViewDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(b.exists());
        assertEquals(Arrays.asList(a.getPath()), MyCreationActivity.filePaths);
        // Deleting while a row remains shows no toast; only emptying the list below raises "No
        // Video Found..".
        assertEquals(0, ShadowToast.shownToastCount());

        menu(activity, 0, R.id.relativeViewDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(a.exists());
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserAndCallerTuneOpensSelectedSim() {
        MyCreationActivity activity = open();
        menu(activity, 0, R.id.relativeViewShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream URI must point at b.mp3, the row the
        // menu was opened on.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/b.mp3"));

        // The same row's caller-tune entry must launch SelectedSim.
        menu(activity, 0, R.id.relativeCallerRingtone);
        assertEquals(SelectedSim.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
