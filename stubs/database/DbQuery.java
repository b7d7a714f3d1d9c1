// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

import dbcore.DataPath;
import dbcore.DataRepo;

import dbquery.QueryOptions;

/**
 * What is read at a path of a repo: everything there (the default options).
 */
public class DbQuery {

    public final DataRepo repo;
    public final DataPath path;
    public final QueryOptions params = QueryOptions.DEFAULT;

    public DbQuery(DataRepo repo, DataPath path) {
        this.repo = repo;
        this.path = path;
    }
}
