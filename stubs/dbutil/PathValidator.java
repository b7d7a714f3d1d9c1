// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbutil;

import database.DatabaseSetupException;

/**
 * Checks a child name before it is joined to a path: it can't be empty or hold . # $ [ or ].
 */
public class PathValidator {

    /**
     * A child of the root is held to the same rules as any other.
     */
    public static void validateRootChild(String child) {
        validateChild(child);
    }

    public static void validateChild(String child) {
        if (child == null || child.isEmpty() || child.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseSetupException("Invalid child name '" + child + "': it can't be empty or hold . # $ [ ]");
        }
    }
}
