/*
 * Editor screen that takes a MusicItem from the "music" extra, shows its title and duration, fills
 * the start and end fields in seconds, and on Save copies that span of the source file into a new
 * file. onCreate sets length once, and save uses it both to clamp the end and to scale seconds
 * into byte offsets, so save relies on onCreate having run.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import app.songs.MusicItem;

import utils.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Cuts the "music" item between a start and an end in seconds and saves the part as a new .mp3 in
 * AppConstants.outputFolder. The length in seconds is read from the item's "mm:ss" duration, and
 * the byte offsets are in proportion to it: MP3 frames resync, so a plain byte cut plays.
 */
public class SongEditActivity extends AppCompatActivity {
    public MusicItem music;
    /**
     * Whole seconds of the track, parsed from the duration text; the end field starts at this
     * value.
     */
    public int length;
    public EditText startEdit;
    public EditText endEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_edit);
        music = (MusicItem) getIntent().getSerializableExtra("music");
        // Minutes are not wrapped into hours, so "62:05" is 3725 s.
        String[] parts = music.duration.split(":");
        // Both halves must be plain integers: "3:07" gives 3*60+7 = 187 s.
        length = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);

        ((TextView) findViewById(R.id.tvTitle)).setText(music.title);
        ((TextView) findViewById(R.id.tvDuration)).setText(music.duration);
        startEdit = findViewById(R.id.etStart);
        endEdit = findViewById(R.id.etEnd);
        // Untouched defaults cut the whole file, from byte 0 to its end.
        startEdit.setText("0");
        endEdit.setText(String.valueOf(length));

        ImageView backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Button saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    /**
     * A field that holds no number counts as 0 s.
     */
    private static int seconds(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes the bytes between the two positions to "<name>_<start>_<end>.mp3", then opens the
     * creations. An end past the length is taken as the length; an end not after the start writes
     * nothing.
     */
    public void save() {
        int start = seconds(startEdit);
        // With a length of 187, an end of 999 becomes 187, while a start of 100 with an end of 90
        // is refused with a toast.
        int end = Math.min(seconds(endEdit), length);
        if (end <= start) {
            Toast.makeText(this, R.string.cut_refused, Toast.LENGTH_SHORT).show();
            return;
        }
        File source = new File(music.path);
        // The product is formed in long before dividing: a 3,740,000-byte file of 187 s cut from
        // 30 to 60 s gives from 600,000 and to 1,200,000.
        long from = source.length() * start / length;
        long to = source.length() * end / length;
        File folder = new File(AppConstants.outputFolder);
        folder.mkdirs();
        // Only the last extension is cut from the title, so "song.mp3" cut from 30 to 60 becomes
        // "song_30_60.mp3"; an existing file of that name is overwritten.
        String name = music.title.replaceFirst("\\.[^.]*$", "") + "_" + start + "_" + end + ".mp3";
        try (RandomAccessFile in = new RandomAccessFile(source, "r");
             FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            in.seek(from);
            byte[] buffer = new byte[8192];
            long left = to - from;
            int read;
            // Each read asks for at most what is left, so the copy stops exactly at to, or earlier
            // if the source ends first.
            while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                out.write(buffer, 0, read);
                left -= read;
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.cut_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, getString(R.string.cut_saved, name), Toast.LENGTH_SHORT).show();
        // The editor is not finished, so back from the creations list returns here.
        startActivity(new Intent(this, MyCreationActivity.class));
    }
}
