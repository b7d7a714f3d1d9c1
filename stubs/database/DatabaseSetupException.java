// Stand-in for the realtime-database client, written from its callers (StartActivity).
package database;

/**
 * A database URL, path or value the client can't use.
 */
public class DatabaseSetupException extends RuntimeException {

    public DatabaseSetupException(String message) {
        super(message);
    }
}
