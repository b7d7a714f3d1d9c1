// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

import dbcore.DataPath;
import dbcore.DataRepo;

/**
 * A location in a repo.
 */
public class DbReference extends DbQuery {

    public DbReference(DataRepo repo, DataPath path) {
        super(repo, path);
    }
}
