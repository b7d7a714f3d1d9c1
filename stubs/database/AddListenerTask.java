// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

import android.os.Handler;
import android.os.Looper;

import dbcore.ValueListenerRegistration;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs on the repo's thread: reads {@code <repo url><path>.json} once through java.net.URL (an
 * http server or a folder of files), and hands the parsed value to the registration's listener
 * on the main thread. No server, an HTTP error or a body that is not JSON goes to its error
 * method instead.
 */
public class AddListenerTask implements Runnable {

    private final DbQuery query;
    private final ValueListenerRegistration registration;

    public AddListenerTask(DbQuery query, ValueListenerRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        DbSnapshot snapshot;
        try {
            String text;
            try (InputStream in = new URL(query.repo.repoInfo + query.path + ".json").openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (tokener.nextClean() != 0) {
                throw new JSONException("Trailing text after the value");
            }
            snapshot = new DbSnapshot(value == JSONObject.NULL ? null : value);
        } catch (IOException | JSONException e) {
            DbError error = new DbError("Reading " + query.path + " failed: " + e);
            main.post(() -> registration.listener.onError(error));
            return;
        }
        main.post(() -> registration.listener.onData(snapshot));
    }
}
