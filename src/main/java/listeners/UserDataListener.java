/*
 * Value listener for the remote settings node that replaces the static StartActivity.appConfig
 * with each snapshot it receives, and logs at warn level when a read fails.
 */
package listeners;

import android.util.Log;

import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.StartActivity;

import config.AdConfig;

import database.DbError;
import database.DbSnapshot;
import database.ValueListener;

/**
 * Listens to the "user" node for the start screen and turns its value into the remote settings
 * the screens read from StartActivity.appConfig. A node that holds nothing gives null, which
 * those screens check for; a failed read leaves appConfig as it was.
 */
public class UserDataListener implements ValueListener {

    public StartActivity activity;

    public UserDataListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(DbSnapshot snapshot) {
        // Each new value replaces the whole object, so a screen that kept the old reference keeps
        // the old settings.
        StartActivity.appConfig = snapshot.getValue(AdConfig.class);
    }

    @Override
    public void onError(DbError error) {
        Log.w("UserDataListener", "Reading the remote settings failed: " + error.getMessage());
    }
}
