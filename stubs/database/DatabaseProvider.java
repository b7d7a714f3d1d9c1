// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

import appcore.CloudApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The database component of an app: one RealtimeDatabase per repo info (the database root URL).
 */
public class DatabaseProvider {

    private final CloudApp.Options options;
    private final Map<String, RealtimeDatabase> instances = new HashMap<>();

    public DatabaseProvider(CloudApp.Options options) {
        this.options = options;
    }

    public synchronized RealtimeDatabase get(String repoInfo) {
        RealtimeDatabase db = instances.get(repoInfo);
        if (db == null) {
            db = new RealtimeDatabase(options, repoInfo);
            instances.put(repoInfo, db);
        }
        return db;
    }
}
