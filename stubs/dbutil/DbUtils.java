// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbutil;

import database.DatabaseSetupException;

import dbcore.DataPath;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URL parsing and internal checks of the database client.
 */
public class DbUtils {

    /**
     * An http(s) URL splits into scheme://host:port and its path. A file URL names the folder
     * that holds the database root, so all of it is the root and the path is empty.
     */
    public static ParsedDbUrl parseDatabaseUrl(String databaseUrl) {
        try {
            URI uri = new URI(databaseUrl);
            if ("file".equals(uri.getScheme())) {
                return new ParsedDbUrl(databaseUrl.replaceAll("/+$", ""), DataPath.ROOT);
            }
            if (uri.getScheme() == null || uri.getHost() == null) {
                throw new DatabaseSetupException("Invalid database URL: " + databaseUrl);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new ParsedDbUrl(uri.getScheme() + "://" + uri.getRawAuthority(), new DataPath(path));
        } catch (URISyntaxException e) {
            throw new DatabaseSetupException("Invalid database URL: " + databaseUrl);
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("Check failed: " + message);
        }
    }
}
