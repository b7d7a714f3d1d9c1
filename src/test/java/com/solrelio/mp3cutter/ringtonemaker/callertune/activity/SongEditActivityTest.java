/*
 * Tests SongEditActivity's cut: start and end seconds are typed in, and Save writes that slice of
 * the source file into AppConstants.outputFolder and opens MyCreationActivity. The source is 20000
 * seeded random bytes labelled as 10 seconds long, so each second maps to 2000 bytes and the
 * expected output is a plain byte range. The output folder is not created in setUp, which lets a
 * refused cut be checked by the folder's absence.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import app.songs.MusicItem;
import utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SongEditActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    byte[] data = new byte[20000];
    File folder;
    SongEditActivity activity;

    @Before
    public void setUp() throws IOException {
        // Seed 1 makes the bytes repeatable and varied, so a slice matches only its own range.
        new Random(1).nextBytes(data);
        File song = tmp.newFile("song.mp3");
        Files.write(song.toPath(), data);
        folder = new File(tmp.getRoot(), "cuts");
        AppConstants.outputFolder = folder.getPath();
        // The duration "00:10" is what sets the scale of 2000 bytes per second.
        MusicItem item = new MusicItem("song.mp3", song.getPath(), "00:10", "20.0 kB", 0, false, 1L);
        activity = Robolectric.buildActivity(SongEditActivity.class, new Intent().putExtra("music", item)).setup().get();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void cut(String start, String end) {
        ((TextView) activity.findViewById(R.id.etStart)).setText(start);
        ((TextView) activity.findViewById(R.id.etEnd)).setText(end);
        activity.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void savesThePartBetweenStartAndEndAndMyCreationListsIt() throws IOException {
        assertEquals("song.mp3", text(R.id.tvTitle));
        assertEquals("00:10", text(R.id.tvDuration));
        assertEquals("0", text(R.id.etStart));
        assertEquals("10", text(R.id.etEnd));
        cut("2", "5");
        File cut = new File(folder, "song_2_5.mp3");
        // Seconds 2 to 5 map to bytes 4000 to 10000, and the file name carries both numbers.
        assertArrayEquals(Arrays.copyOfRange(data, 4000, 10000), Files.readAllBytes(cut.toPath()));
        assertEquals("Saved as song_2_5.mp3", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
        // Opening MyCreationActivity with the intent it was given must list the new cut as the
        // folder's only file.
        Robolectric.buildActivity(MyCreationActivity.class, next).setup();
        assertEquals(Collections.singletonList(cut.getPath()), MyCreationActivity.filePaths);
    }

    @Test
    public void endNotAfterStartWritesNothing() {
        cut("5", "2");
        // End before start must not even create the output folder.
        assertFalse(folder.exists());
        assertEquals(activity.getString(R.string.cut_refused), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void endPastTheLengthCutsToTheEnd() throws IOException {
        // End 60 is past the 10-second length, so it is clamped to 10: bytes 16000 to 20000 and
        // the name song_8_10.mp3.
        cut("8", "60");
        File cut = new File(folder, "song_8_10.mp3");
        assertArrayEquals(Arrays.copyOfRange(data, 16000, 20000), Files.readAllBytes(cut.toPath()));
    }
}
