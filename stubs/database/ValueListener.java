// Stand-in for the realtime-database client, written from its callers (listeners.UserDataListener).
package database;

/**
 * Gets the value read at a query's path, or the error that stopped the read. Both are called on
 * the main thread.
 */
public interface ValueListener {

    void onData(DbSnapshot snapshot);

    void onError(DbError error);
}
