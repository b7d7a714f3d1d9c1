// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

import appcore.CloudApp;

import dbcore.DataRepo;

/**
 * A database at one root URL (repoInfo). Its repo is made by the caller on first use.
 */
public class RealtimeDatabase {

    public final CloudApp.Options config;
    public final String repoInfo;
    public DataRepo repo;

    public RealtimeDatabase(CloudApp.Options config, String repoInfo) {
        this.config = config;
        this.repoInfo = repoInfo;
    }
}
