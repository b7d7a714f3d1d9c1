// Stand-in for the realtime-database client, written from its callers (listeners.UserDataListener).
package database;

/**
 * Why a read failed: no server, an HTTP error or a body that is not JSON.
 */
public class DbError {

    private final String message;

    public DbError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
