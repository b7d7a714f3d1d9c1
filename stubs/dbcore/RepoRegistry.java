// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

import appcore.CloudApp;

import database.RealtimeDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one repo per database root URL.
 */
public class RepoRegistry {

    private static final Map<String, DataRepo> repos = new HashMap<>();

    public static synchronized DataRepo create(CloudApp.Options config, String repoInfo, RealtimeDatabase db) {
        DataRepo repo = repos.get(repoInfo);
        if (repo == null) {
            repo = new DataRepo(repoInfo);
            repos.put(repoInfo, repo);
        }
        return repo;
    }
}
