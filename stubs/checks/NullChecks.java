// Stand-in for the realtime-database client, written from its callers (StartActivity).
package checks;

/**
 * Argument checks of the database client.
 */
public class NullChecks {

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
