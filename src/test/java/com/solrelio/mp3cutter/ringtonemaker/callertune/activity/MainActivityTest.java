/*
 * Robolectric tests that drive MainActivity end to end. They cover the list filled from the songs
 * table, the banner switch, the table reset on a version change, playback, and each menu action
 * that saves a tone through RingtoneSaveTask and then sets a default, sets a contact's tone or
 * shares it. setUp grants the permissions, makes media report 1000 ms, runs AsyncTasks inline,
 * registers test media and contacts providers and launches once, so later launches find the table
 * filled. Helpers tap row 3's menu and check the saved MediaStore row against the raw applering
 * bytes.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_SETTINGS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.Contacts;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.songs.SongDbHelper;
import app.songs.SongRepository;
import config.AdConfig;
import testsupport.TableProvider;
import utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private ShadowApplication host;
    /**
     * Test contacts provider, kept so tests can insert a contact and read its custom ringtone
     * back.
     */
    private TableProvider contacts;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = shadowOf(app);
        // WRITE_SETTINGS is granted too; tests that need it refused change the app-op mode through
        // writeSettings.
        host.grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_CONTACTS, READ_CONTACTS, RECORD_AUDIO, WRITE_SETTINGS);
        // Every media source reports 1000 ms and no preparation delay, so playback starts right
        // after idle.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Runs AsyncTask work on the calling thread, so a RingtoneSaveTask does its copy within
        // the click, and the following idle delivers onPostExecute.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers test providers for the media and contacts authorities, so MediaStore inserts
        // and contact updates land in rows the tests can query.
        TableProvider.register("media");
        contacts = TableProvider.register("com.android.contacts");
        // The first launch fills the songs table.
        launch();
    }

    private MainActivity launch() {
        // setup() runs the activity through create, start and resume; idle then drains what the
        // start posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drops the permission requests of the start.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row 3 is "Marimba", which plays applering.mp3. */
    private static View marimba(MainActivity activity, int id) {
        // Needs position 3 to be laid out, since findViewHolderForAdapterPosition gives null for
        // an unbound row.
        return activity.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(id);
    }

    private static void menu(MainActivity activity, int entry) {
        // Opens the row's menu dialog and taps one entry; idle then lets the save task's result
        // step run.
        marimba(activity, R.id.moreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        idle();
    }

    private void writeSettings(int mode) {
        // Changes this app's write-settings app-op: MODE_ERRORED makes MainActivity ask for access
        // before saving a default, and MODE_ALLOWED lets it go ahead, as the tests below show.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    private byte[] applering() throws IOException {
        try (InputStream in = app.getResources().openRawResource(R.raw.applering)) {
            // The expected bytes, read straight from the raw resource that the task copies.
            return in.readAllBytes();
        }
    }

    /** The MediaStore row is titled as the row and its file holds applering's bytes. */
    private void assertSavedMarimba(Uri uri) throws IOException {
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"title", "_data"}, null, null, null);
             InputStream in = new FileInputStream(c.moveToFirst() ? c.getString(1) : "")) {
            assertEquals("Marimba", c.getString(0));
            assertArrayEquals(applering(), in.readAllBytes());
        }
    }

    @Test
    public void listShowsTheShownNames() {
        MainActivity activity = launch();
        // 64 rows, one per built-in tone in category "1", the same count the reset test reads from
        // the repository.
        assertEquals(64, activity.songAdapter.getItemCount());
        assertEquals("Marimba", ((TextView) marimba(activity, R.id.header_title)).getText().toString());
    }

    @Test
    public void admobBannerOnlyWhenTheSettingsEnableIt() {
        // With the default AdConfig the banner frame stays empty.
        assertEquals(0, ((FrameLayout) launch().findViewById(R.id.adMobView)).getChildCount());
        AdConfig config = new AdConfig();
        config.setIsAdmobEnable(1);
        StartActivity.appConfig = config;
        try {
            MainActivity activity = launch();
            FrameLayout banner = activity.findViewById(R.id.adMobView);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // The empty banner leaves the list its room.
            assertTrue(activity.recyclerView.getHeight() > 0);
            assertTrue(activity.recyclerView.getChildCount() > 0);
        } finally {
            // Puts back an all-off config so later tests see no banner, since appConfig is static
            // and outlives the test.
            StartActivity.appConfig = new AdConfig();
        }
    }

    @Test
    public void resetOnSecondLaunchLeavesOneSetOfTonesAndListsThem() {
        // A stray row planted in category "1" before the relaunch; after the reset only the 64
        // built-in rows remain.
        ContentValues stale = new ContentValues();
        stale.put("name", "stale");
        stale.put("category", "1");
        new SongRepository(app).dbHelper.getWritableDatabase().insert("songs", null, stale);
        // A lastVersion older than the app's makes the launch rebuild the table; afterwards the
        // stored value is 3.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("lastVersion", 0).apply();
        MainActivity activity = launch();
        assertEquals(64, new SongRepository(app).getSongsByCategory("1").size());
        assertEquals(64, activity.songAdapter.getItemCount());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("lastVersion", 0));
    }

    @Test
    public void songsByCategoryClosesItsCursorWhetherOrNotRowsMatch() {
        List<Cursor> cursors = new ArrayList<>();
        SongRepository repository = new SongRepository(app);
        // Swaps in a helper whose cursors are recorded, so the test can check that each query
        // closed its cursor, both for 64 matches and for a category with none.
        repository.dbHelper = new SongDbHelper(app) {
            @Override
            public SQLiteDatabase getReadableDatabase() {
                // Opens the same database file read-only, with a cursor factory that records every
                // cursor it creates.
                return SQLiteDatabase.openDatabase(app.getDatabasePath("songs.db").getPath(), (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READONLY);
            }
        };
        assertEquals(64, repository.getSongsByCategory("1").size());
        assertEquals(0, repository.getSongsByCategory("9").size());
        // One query per call gives exactly two cursors.
        assertEquals(2, cursors.size());
        assertTrue(cursors.get(0).isClosed());
        assertTrue(cursors.get(1).isClosed());
    }

    @Test
    public void tapPlaysTheRowsRawSoundAndPauseStopsIt() {
        MainActivity activity = launch();
        marimba(activity, R.id.llclick).performClick();
        idle();
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        // The player uses raw/applering, the resource named by row 3's path.
        assertEquals(R.raw.applering, shadowOf(MainActivity.mediaPlayer).getSourceResId());
        ImageView pause = (ImageView) marimba(activity, R.id.btn_play);
        assertEquals(View.VISIBLE, pause.getVisibility());
        // While playing, the row's button is visible and shows the pause icon; a second tap stops
        // playback and hides it.
        assertEquals(R.drawable.ic_pause, shadowOf(pause.getDrawable()).getCreatedFromResId());

        pause.performClick();
        idle();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, marimba(activity, R.id.btn_play).getVisibility());
    }

    @Test
    public void ringtoneWithWriteAccessBecomesTheDefault() throws IOException {
        menu(launch(), R.id.relativeViewRingtone);
        // The default ringtone URI points at the new MediaStore row, whose title and bytes match
        // row 3's tone.
        assertSavedMarimba(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void withoutWriteAccessOkOpensSettingsAndTheReturnSaves() throws IOException {
        // Without write access, the notification entry opens a dialog whose positive button starts
        // settings for a result under request 3; returning with access allowed completes the save.
        writeSettings(AppOpsManager.MODE_ERRORED);
        MainActivity activity = launch();
        menu(activity, R.id.relativeViewNotification);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(3, settings.requestCode);

        writeSettings(AppOpsManager.MODE_ALLOWED);
        // receiveResult hands the settings result to the activity, which then saves the tone and
        // sets the notification default.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        assertSavedMarimba(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void startDialogOkOpensWriteSettings() {
        // A stored "permission" flag of true, together with refused write access, makes the launch
        // show the write-settings dialog at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission", true).apply();
        writeSettings(AppOpsManager.MODE_ERRORED);
        MainActivity activity = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The intent matches what OkClickListener builds: a plain start carrying this package's
        // URI.
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
    }

    @Test
    public void contactPickedGetsTheSavedSound() throws IOException {
        MainActivity activity = launch();
        menu(activity, R.id.relativeViewContact);
        // Type 100 path: the save stores the MediaStore URI in AppConstants.ringtoneUri and starts
        // a contact pick under request 1.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);

        ContentValues ann = new ContentValues();
        ann.put(Contacts.DISPLAY_NAME, "Ann");
        Uri contact = contacts.insert(Contacts.CONTENT_URI, ann);
        // Returns the inserted contact as the pick; the activity then writes the saved URI into
        // its custom ringtone column and shows a toast naming the tone and the contact.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        try (Cursor c = contacts.query(contact, new String[]{Contacts.CUSTOM_RINGTONE}, null, null, null)) {
            c.moveToFirst();
            assertSavedMarimba(Uri.parse(c.getString(0)));
        }
        assertEquals("Marimba is set as ringtone of Ann", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactWithoutPermissionsAsksThenSavesOnGrant() throws IOException {
        // With contacts access refused, the menu entry asks for it under request 1; granting it
        // and replaying the result starts the pick and saves the tone.
        host.denyPermissions(READ_CONTACTS, WRITE_CONTACTS);
        MainActivity activity = launch();
        menu(activity, R.id.relativeViewContact);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);

        host.grantPermissions(READ_CONTACTS, WRITE_CONTACTS);
        // The two zeros are PERMISSION_GRANTED for both requested permissions.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0});
        idle();
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertSavedMarimba(Uri.parse(AppConstants.ringtoneUri));
    }

    @Test
    public void shareHandsTheSavedSoundToAChooser() throws IOException {
        MainActivity activity = launch();
        menu(activity, R.id.relativeViewShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider URI under the package's ".provider" authority that ends in
        // the copied file's name, not a MediaStore URI.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/applering.mp3"));
    }

    @Test
    public void backReturnsToTheStartScreen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageDeniedOnStartShowsTheToastAndFinishes() {
        // With storage refused at start, the launch requests every permission under code 123.
        host.denyPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        // -1 is PERMISSION_DENIED; refused storage under request 123 ends the screen with a toast.
        activity.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{-1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(activity.isFinishing());
    }
}
