/*
 * Drives StartActivity under Robolectric through its buttons, its back press and its
 * storage-permission flow, and checks the intents it starts and the dialogs and toasts it shows.
 * setUp makes AsyncTasks run inline and clears FileProvider's cached roots before each test. start
 * builds a freshly set-up activity. click presses a view and takes the next intent started.
 * Storage is not granted unless a test grants it, so every start asks for it first.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MyCreationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import testsupport.FileProviders;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String READ = permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() {
        // The songs reset runs where it is started, so no background work outlives a test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The share test writes into external storage, which Robolectric renews for every test. A
        // root cached by an earlier test would point at that test's storage.
        FileProviders.reset();
    }

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static ShadowActivity.IntentForResult click(StartActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Taking the next intent removes it, so each later call sees only what the following click
        // started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void startsWithSixLabelledButtons() {
        // The manifest's application class must be MyApplication, so the app's own start-up runs
        // before any screen.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        StartActivity activity = start();
        // ids and words are paired by index. Each button's first child must be a TextView holding
        // its label, or the cast below throws.
        int[] ids = {R.id.llStart, R.id.llCreation, R.id.ivPolicy, R.id.llMore, R.id.llRate, R.id.llShare};
        String[] words = {"Start", "My Creation", "Policy", "More", "Rate", "Share"};
        for (int i = 0; i < ids.length; i++) {
            LinearLayout button = activity.findViewById(ids[i]);
            assertEquals(words[i], ((TextView) button.getChildAt(0)).getText().toString());
            assertTrue(button.hasOnClickListeners());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        StartActivity activity = start();
        ShadowActivity.IntentForResult started = click(activity, R.id.llStart);
        assertEquals(MainActivity.class.getName(), started.intent.getComponent().getClassName());
        // The test expects request code 101 for Start; ExitActivity is expected to use the same
        // code.
        assertEquals(101, started.requestCode);
        started = click(activity, R.id.llCreation);
        assertEquals(MyCreationActivity.class.getName(), started.intent.getComponent().getClassName());
        started = click(activity, R.id.ivPolicy);
        assertEquals(PolicyActivity.class.getName(), started.intent.getComponent().getClassName());

        activity.findViewById(R.id.llRate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()), rate.getData());
        // Nothing on the device handles the store page: a toast instead of a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes starting an intent that nothing resolves throw
        // ActivityNotFoundException. The activity must catch it and show this toast.
        activity.findViewById(R.id.llRate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheIconThroughTheProvider() {
        StartActivity activity = start();
        activity.findViewById(R.id.llShare).performClick();
        // The click writes the icon to image.png in the external cache before it starts the
        // chooser; a non-empty file shows the bitmap was saved.
        File image = new File(activity.getExternalCacheDir(), "image.png");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI whose authority is the package name plus ".provider", never
        // a file path.
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
    }

    @Test
    public void backOpensExitAndOnlyYesFinishes() {
        StartActivity activity = start();
        activity.onBackPressed();
        // Back does not finish the activity; it starts ExitActivity for a result.
        ShadowActivity.IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        assertEquals(101, exit.requestCode);
        // receiveResult hands the result straight to onActivityResult. A cancel must leave the
        // activity running, and only RESULT_OK finishes it.
        shadowOf(activity).receiveResult(exit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedOnStartUnlessHeld() {
        // With nothing granted, the first start asks for read and then write, with code 10.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[]{READ, WRITE}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        // A second activity, started after both are granted, asks for nothing, so its last request
        // stays null.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void deniedStoragePermissionExplainsOrSendsToSettings() {
        StartActivity activity = start();
        // Only READ is granted, so WRITE is the one the activity can still find missing when it
        // asks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // Results follow the order asked: WRITE, then READ. In the arrays below, 0 is
        // PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so {-1, 0} denies WRITE only.
        String[] asked = {WRITE, READ};

        // Both granted: nothing more to say (the latest dialog is still the start's progress).
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        activity.onRequestPermissionsResult(2000, asked, new int[]{0, 0});
        assertEquals(progress, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());

        // Denied while the system still allows a rationale: a dialog whose OK asks again for what is missing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        activity.onRequestPermissionsResult(2000, asked, new int[]{-1, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any main-thread work the click queued before the new request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2000, again.requestCode);
        // Only WRITE is asked for again, because READ is already held.
        assertArrayEquals(new String[]{WRITE}, again.requestedPermissions);

        // Denied for good: the user is sent to the settings.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        // With no rationale allowed, the same denial ends in a toast instead of a dialog.
        activity.onRequestPermissionsResult(2000, asked, new int[]{-1, 0});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }
}
