// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbutil;

import dbcore.DataPath;

/**
 * A database URL split into the root URL of the database (repoInfo) and the path after it.
 */
public class ParsedDbUrl {

    public final String repoInfo;
    public final DataPath path;

    public ParsedDbUrl(String repoInfo, DataPath path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
