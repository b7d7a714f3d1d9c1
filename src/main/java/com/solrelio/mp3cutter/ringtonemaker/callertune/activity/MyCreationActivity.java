/*
 * Lists the mp3 files saved in AppConstants.outputFolder and lets one be given to a picked contact
 * as ringtone. onCreate clears the static filePaths, keeps each .mp3 path over 1024 bytes in
 * descending name order and hands the list to CreationAdapter, showing emptyText when nothing
 * qualifies. Both filePaths and emptyText are static, so they outlive each instance.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.MyApplication;

import app.ringtone.ui.CreationAdapter;

import utils.AppConstants;
import utils.RingtoneSaveTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity {

    /**
     * Cleared and refilled by each onCreate before it is handed to CreationAdapter.
     */
    public static ArrayList<String> filePaths = new ArrayList<>();
    public static TextView emptyText;
    public RecyclerView recyclerView;
    public CreationAdapter adapter;

    /**
     * Code 1 returns the contact picked for AppConstants.contactPath: the file is entered in
     * MediaStore and the contact gets it as its ringtone the way MainActivity sets a tone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            File file = new File(AppConstants.contactPath);
            // The Uri returned by addToMediaStore is kept as a string in AppConstants.ringtoneUri,
            // which setContactRingtone then writes to the contact.
            AppConstants.ringtoneUri = RingtoneSaveTask.addToMediaStore(this, file, file.getName(), RingtoneManager.TYPE_RINGTONE).toString();
            AppConstants.selectedSongName = file.getName();
            MainActivity.setContactRingtone(this, data);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        BackPressHelper.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // Replaces the process-wide VM policy with one that enables no checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        MyApplication.loadStartAppBanner(MyCreationActivity.this, findViewById(R.id.banner_AdView));
        emptyText = findViewById(R.id.tvNoVideo);

        ImageView backButton = findViewById(R.id.tvBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.video_mycreation);
        filePaths.clear();
        // listFiles returns null when the folder is missing or unreadable, which the else branch
        // only logs.
        File directory = new File(AppConstants.outputFolder);
        File[] fList = directory.listFiles();

        if (fList != null) {
            for (int i = fList.length - 1; i >= 0; i--) {
                String string = fList[i].toString();
                File file = new File(string);

                Log.d("" + file.length(), "" + file.length());
                // Files of 1024 bytes or less are only logged and skipped; larger ones count when
                // their path contains .mp3 anywhere.
                if (file.length() <= 1024) {
                    Log.e("Invalid Video", "Delete Video");
                } else if (file.toString().contains(".mp3")) {
                    filePaths.add(string);
                    // Sorting then reversing after each add leaves the list in descending string
                    // order whatever the listing order; for example a.mp3, c.mp3, b.mp3 end as
                    // c.mp3, b.mp3, a.mp3.
                    Collections.sort(filePaths);
                    Collections.reverse(filePaths);
                }
                System.out.println(string);
            }
        } else {
            System.out.println("Empty Folder");
        }
        // With no qualifying file the empty notice is shown; the adapter is still set, with the
        // empty list.
        if (filePaths.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new CreationAdapter(MyCreationActivity.this, filePaths);
        recyclerView.setAdapter(adapter);
    }

}
