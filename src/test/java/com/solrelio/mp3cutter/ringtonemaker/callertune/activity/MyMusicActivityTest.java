/*
 * Checks MyMusicActivity, which lists audio from the MediaStore, previews one file at a time and
 * hands a chosen file to SongEditActivity. setUp stands in for the device: a media table,
 * AsyncTasks that run inline, and a MediaPlayer shadow that reports every source as 245000 ms
 * long. audio() writes each file with its own path as the first line and inserts a matching
 * MediaStore row, so a player opened by descriptor can be matched back to its file. The shared
 * player lives in the static AudioListAdapter.mediaPlayer, which the tests read after each click.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import static android.provider.MediaStore.Audio.Media.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;

import app.ringtone.ui.AudioListAdapter;
import app.songs.MusicItem;
import testsupport.TableProvider;

@RunWith(RobolectricTestRunner.class)
public class MyMusicActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();
    MyMusicActivity activity;

    @Before
    public void setUp() {
        // the host's part: a MediaStore and players that know the files (Settings.System.canWrite is true here)
        TableProvider.register("media");
        // Runs AsyncTask work on the calling thread, so the list is filled by the time setup()
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every data source reports 245000 ms, which the rows show as 04:05 (245 s is 4 min 5 s);
        // the 0 is the preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(245000, 0));
        // a file played through its descriptor is known by its first line, its own path
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                // Reads the first line, which audio() wrote as the file's path, so getDataSource()
                // equals DataSource.toDataSource(path).
                return new BufferedReader(new FileReader(fd)).readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    File audio(String name, int bytes, long added) throws IOException {
        File file = tmp.newFile(name);
        // Arrays.copyOf pads the path line with zero bytes up to the requested size, so the size
        // on disk matches SIZE; a size below the path's length would cut the path off.
        Files.write(file.toPath(), Arrays.copyOf((file.getPath() + "\n").getBytes(), bytes));
        ContentValues values = new ContentValues();
        values.put(DATA, file.getPath());
        values.put(DISPLAY_NAME, name);
        values.put(SIZE, bytes);
        values.put(DURATION, 245000);
        // DATE_ADDED sets the order; the row with the higher value is expected first.
        values.put(DATE_ADDED, added);
        values.put(ALBUM_ID, 7);
        app.getContentResolver().insert(EXTERNAL_CONTENT_URI, values);
        return file;
    }

    View row(int position, int id) {
        return activity.recyclerView.getChildAt(position).findViewById(id);
    }

    String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    int icon(int position) {
        // Compares by the drawable's resource id, which tells ic_play and ic_pause apart.
        return shadowOf(((ImageView) row(position, R.id.ivPlay)).getDrawable()).getCreatedFromResId();
    }

    void open() {
        activity = Robolectric.buildActivity(MyMusicActivity.class).setup().get();
    }

    @Test
    public void listsAudioNewestFirst() throws IOException {
        audio("old.mp3", 524288, 100);
        // 1572864 bytes is 1.5 × 1048576 and 524288 is 0.5 × 1048576, so the rows read "1.5 MB"
        // and "0.5 MB".
        audio("new.mp3", 1572864, 200);
        open();
        assertEquals(2, activity.recyclerView.getChildCount());
        assertEquals("new.mp3", text(0, R.id.tv_videoName));
        assertEquals("04:05", text(0, R.id.fileduration));
        assertEquals("1.5 MB", text(0, R.id.filesize));
        assertEquals("old.mp3", text(1, R.id.tv_videoName));
        assertEquals("0.5 MB", text(1, R.id.filesize));
        assertEquals(View.GONE, activity.notFoundView.getVisibility());
        // Listing alone must not start any other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyProviderShowsNotFound() {
        open();
        assertEquals(View.VISIBLE, activity.notFoundView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void onlyOneRowPlaysAndUseOpensTheEditor() throws IOException {
        File older = audio("old.mp3", 2048, 100);
        File newer = audio("new.mp3", 2048, 200);
        open();
        row(0, R.id.ivPlay).performClick();
        MediaPlayer first = AudioListAdapter.mediaPlayer;
        assertEquals(STARTED, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource(newer.getPath()), shadowOf(first).getDataSource());
        assertEquals(R.drawable.ic_pause, icon(0));

        row(1, R.id.ivPlay).performClick();
        // Starting a second row releases the first player (END), so two previews never play at
        // once.
        assertEquals(END, shadowOf(first).getState());
        MediaPlayer second = AudioListAdapter.mediaPlayer;
        assertEquals(DataSource.toDataSource(older.getPath()), shadowOf(second).getDataSource());
        assertEquals(R.drawable.ic_pause, icon(1));

        row(1, R.id.llusemusic).performClick();
        // Choosing "use" pauses the preview rather than releasing it, then passes the row's title,
        // path and duration in a MusicItem.
        assertEquals(PAUSED, shadowOf(second).getState());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongEditActivity.class.getName(), intent.getComponent().getClassName());
        MusicItem item = (MusicItem) intent.getSerializableExtra("music");
        assertEquals("old.mp3", item.title);
        assertEquals(older.getPath(), item.path);
        assertEquals("04:05", item.duration);
    }

    @Test
    public void backStopsThePreview() throws IOException {
        audio("new.mp3", 2048, 200);
        open();
        row(0, R.id.ivPlay).performClick();
        MediaPlayer player = AudioListAdapter.mediaPlayer;
        activity.findViewById(R.id.toolbar_back).performClick();
        // Back must release the player, clear the static field and finish the screen.
        assertEquals(END, shadowOf(player).getState());
        assertNull(AudioListAdapter.mediaPlayer);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFileThatCannotBeReadLeavesTheRowIdle() throws IOException {
        // Deleting the file keeps its MediaStore row, so the row is listed but cannot be played.
        audio("gone.mp3", 2048, 100).delete();
        // as on a device, start() on a player that was never prepared throws
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        open();
        row(0, R.id.ivPlay).performClick();
        // After the failed start the row must show the play icon again and keep its use button
        // hidden.
        assertEquals(R.drawable.ic_play, icon(0));
        assertEquals(View.GONE, row(0, R.id.llusemusic).getVisibility());
    }
}
