/*
 * Shows the default songs of category 1 in a list and drives the permission requests and ringtone
 * saving around it. onCreate loads the list from SongRepository, rebuilds the songs table through
 * SongsResetTask while the stored lastVersion is below 3, replaces the shared static MediaPlayer
 * and starts the storage, contact and audio permission requests. Permission answers come back in
 * onRequestPermissionsResult and screen answers in onActivityResult, and these either start a
 * RingtoneSaveTask for the song held in AppConstants or set a contact's ringtone. The "permission"
 * preference and the handler link a granted code 5 request to the system-settings write dialog.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.MyApplication;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.StartActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ringtone.ui.SongAdapter;

import app.songs.Song;
import app.songs.SongRepository;

import dialog.CancelClickListener;
import dialog.OkClickListener;

import config.AdConfig;

import progress.ProgressHelper;

import utils.AppConstants;
import utils.RingtoneSaveTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public SongRepository songRepository;
    public RecyclerView recyclerView;
    public SongAdapter songAdapter;
    /**
     * Static, so one player is shared by every instance of this activity; onCreate releases the
     * previous one before creating its own, and onPause pauses it.
     */
    public static MediaPlayer mediaPlayer;
    public ImageView backButton;
    public LinearLayout myMusicButton;
    public SharedPreferences prefs;
    /**
     * Category id of the songs shown; onCreate and SongsResetTask pass it to getSongsByCategory as
     * a string, "1" by default.
     */
    public int category = 1;
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Message 0 is sent from the code 5 permission result once a permission is granted; it opens
     * the write-settings dialog only if the "permission" preference is set. Returning false lets
     * Handler.handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (prefs.getBoolean("permission", false)) {
                    showWriteSettingsDialog();
                }
            }
            return false;
        }
    });

    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 returns a picked contact; setContactRingtone sets its ringtone.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setContactRingtone(this, data);
            }
        }
        else if (requestCode == 3) {
            // Code 3: once the app may write system settings, the song chosen earlier
            // (AppConstants.selectedSong, selectedSongName and ringtoneType) is saved through
            // RingtoneSaveTask with no url; without that right nothing happens.
            if (Settings.System.canWrite(this)) {
                RingtoneSaveTask saveTask = new RingtoneSaveTask(AppConstants.selectedSong, AppConstants.selectedSongName, null, AppConstants.ringtoneType, this);
                saveTask.execute("");
            }
        }
    }


    /**
     * Sets the picked contact's CUSTOM_RINGTONE to AppConstants.ringtoneUri, matched by _ID. Any
     * failure, such as a null or empty cursor, only shows the exception message in a toast.
     */
    public static void setContactRingtone(Activity activity, Intent data) {
        try {
            Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
            cursor.moveToFirst();
            String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
            cursor.close();
            ContentValues map = new ContentValues();
            map.put(ContactsContract.Contacts.CUSTOM_RINGTONE, AppConstants.ringtoneUri);
            activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, map, ContactsContract.Contacts._ID + " = ?", new String[]{id});
            Toast.makeText(activity, AppConstants.selectedSongName + " " + activity.getString(R.string.success_contact_ring) + " " + name, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
        BackPressHelper.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The banner is loaded only when StartActivity holds a config whose AdMob flag equals 1.
        AdConfig config = StartActivity.appConfig;
        if (config != null && config.getIsAdmobEnable() == 1 ) {
            MyApplication.loadGoogleBanner(MainActivity.this, findViewById(R.id.adMobView), StartActivity.appConfig.getAdMobBanner());
        }

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new   LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Context context = getApplicationContext();
        this.songRepository = new SongRepository(context);
        // The int category becomes the query string, so 1 gives "1"; getSongsByCategory is called
        // twice, the first time only for the logged count.
        StringBuilder builder = new StringBuilder("");
        builder.append(this.category);
        Log.e("print", "getListRecycleData: "+songRepository.getSongsByCategory(builder.toString()).size());
        ArrayList<Song> list = this.songRepository.getSongsByCategory(builder.toString());
        songAdapter = new SongAdapter(MainActivity.this, list);
        recyclerView.setAdapter(songAdapter);
        myMusicButton = findViewById(R.id.mymusic);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // While the stored lastVersion is under 3 (0 when never stored), SongsResetTask rebuilds
        // the songs table; its onPostExecute stores 3, so later launches skip this step.
        if (3 > this.prefs.getInt("lastVersion", 0)) {
            new SongsResetTask(this).execute("");
        }
        this.songAdapter.notifyDataSetChanged();
        // The player of an earlier instance is released before it is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.stop();
        // On M and above the storage request comes first and opens the dialog only if "permission"
        // is already stored; below M the dialog method is called directly and does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        } else {
            showWriteSettingsDialog();
        }
        myMusicButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the StartApp ad, then loadAd requests another, before MyMusicActivity is
                // started.
                startAppAd.showAd();
                startAppAd.loadAd();
                startActivity(new Intent(MainActivity.this, MyMusicActivity.class));
            }
        });
        // When all five permissions are already granted, control goes to
        // AppConstants.requestAllPermissions; otherwise, on M and above, each missing one is
        // gathered and all are requested together under code 123.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            AppConstants.requestAllPermissions(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> permissionsList = new ArrayList<>();
            // addPermissionIfMissing returns false only for a missing permission with no rationale
            // to show, so a label lands in arrayList in that case; every missing permission is put
            // in permissionsList either way.
            if (!addPermissionIfMissing(permissionsList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                arrayList.add("Write Storage");
            }
            if (!addPermissionIfMissing(permissionsList, "android.permission.READ_EXTERNAL_STORAGE")) {
                arrayList.add("Read Storage");
            }
            if (!addPermissionIfMissing(permissionsList, "android.permission.WRITE_CONTACTS")) {
                arrayList.add("Write Contacts");
            }
            if (!addPermissionIfMissing(permissionsList, "android.permission.READ_CONTACTS")) {
                arrayList.add("Read Contacts");
            }
            if (!addPermissionIfMissing(permissionsList, "android.permission.RECORD_AUDIO")) {
                arrayList.add("Record Audio");
            }
            if (permissionsList.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 123);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player, which is never null here because onCreate always creates one.
        mediaPlayer.pause();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // index serves only the code 121 loop further down.
        int index = 0;
        // Code 1: grantResults[0] and grantResults[1] are read as the two contact permissions, in
        // the order they were requested. Any denial asks again. Both granted saves the ringtone
        // with the stored url.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean writeGranted = true;
                boolean readGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    writeGranted = false;
                }
                if (!readGranted || !writeGranted) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 1);
                } else {
                    // The url kept in preferences under "url" (null if never stored) is passed to
                    // the save task.
                    RingtoneSaveTask saveTask = new RingtoneSaveTask(AppConstants.selectedSong, AppConstants.selectedSongName, prefs.getString("url", null), 100, this);
                    saveTask.execute("");
                }
            }
        } else if (requestCode == 5) {
            // the request code variable doubles as the loop counter
            for (requestCode = 0; requestCode < permissions.length; requestCode++) {
                // Each granted entry stores "permission" = true and posts message 0 to the
                // handler, which opens the write-settings dialog; each denied entry calls
                // requestStoragePermission again, which issues a new code 5 request when needed.
                if (grantResults[requestCode] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("permission", true);
                    edit.apply();
                    handler.sendEmptyMessage(0);
                } else if (grantResults[requestCode] == PackageManager.PERMISSION_DENIED) {
                    requestStoragePermission();
                }
            }
        } else if (requestCode != 121 && requestCode != 123) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Codes 1, 5, 121 and 123 reach this point. After code 5, requestCode holds the number of
        // results left by the loop above.
        if (requestCode != 121) {
            // For code 1, and for code 5 whose loop count is neither 121 nor 123, this hands the
            // result to super and returns, so no toast follows.
            if (requestCode != 123) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }
            // Both storage entries start as granted and are overwritten only by permissions
            // present in the answer. Example: an answer holding only READ_CONTACTS denied leaves
            // both storage entries granted, so the method returns with no toast;
            // WRITE_EXTERNAL_STORAGE denied reaches the toast and finish.
            HashMap<String, Integer> results = new HashMap<>();
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }
            if (results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else {
            // Same check as for code 123, walked with index; a denial of either storage permission
            // falls through to the toast.
            HashMap<String, Integer> results = new HashMap<>();
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            while (index < permissions.length) {
                results.put(permissions[index], grantResults[index]);
                index++;
            }
            if (results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Reached when a storage permission was denied in a 121 or 123 answer; the activity closes
        // right after the toast.
        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list each time the activity returns to the foreground.
        this.songAdapter.notifyDataSetChanged();
        Log.d("Log", "" + this.category);
    }

    /**
     * Returns true without touching the list below M or when the permission is already granted;
     * otherwise adds it and returns whether the system suggests showing a rationale for it.
     */
    public boolean addPermissionIfMissing(List<String> list, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        list.add(permission);
        return shouldShowRequestPermissionRationale(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestStoragePermission() {
        // The WRITE_SETTINGS check decides whether WRITE_EXTERNAL_STORAGE is requested under code
        // 5; the answer is handled in onRequestPermissionsResult.
        int writePermission = checkSelfPermission("android.permission.WRITE_SETTINGS");
        ArrayList<String> permissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 5);
        }
        // The dialog opens here only after a code 5 grant has stored "permission"; before that the
        // handler opens it once the grant arrives.
        if (this.prefs.getBoolean("permission", false)) {
            showWriteSettingsDialog();
        }
    }

    public final void showWriteSettingsDialog(){
        // Shows the dialog only on M and above when the app may not yet write system settings; the
        // OK and Cancel listeners both receive this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.sys_permission));
                builder.setMessage(getString(R.string.permission_msg));
                builder.setPositiveButton(getResources().getString(R.string.ok), new OkClickListener(this));
                builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * Inner, not static, so onPostExecute can update this activity's adapter, prefs and category
     * directly.
     */
    public class SongsResetTask extends AsyncTask<String, Void, String> {
        @SuppressLint("StaticFieldLeak")
        public Context context;
        public SongRepository repository;


        public SongsResetTask(Context context) {
            this.context = context;
            this.repository = new SongRepository(context);
        }


        @Override
        public String doInBackground(String... strings) {
            // Deletes every row of the songs table and reinserts the defaults, off the main
            // thread.
            repository.dbHelper.getWritableDatabase().delete("songs", null, null);
            repository.insertDefaultSongs();
            return null;
        }

        /**
         * Called once the background processing has completed
         * (through doInBackground()). Dismisses the progress
         * dialog and stores the current songs version.
         */
        @Override
        public void onPostExecute(String result) {
            ProgressHelper.dismissProgressDialog();
            // Reloads the adapter's list for the current category so the rebuilt rows show.
            songAdapter.songs = repository.getSongsByCategory("" + category);
            songAdapter.notifyDataSetChanged();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("lastVersion", 3);
            edit.apply();
        }


        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground; the dialog shown here is the one
            // onPostExecute dismisses.
            ProgressHelper.showProgressDialog(this.context);
        }
    }

}
