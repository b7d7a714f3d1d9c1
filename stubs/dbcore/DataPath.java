// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of keys from the database root, written "/a/b" ("/" for the root itself).
 */
public class DataPath {

    public static final DataPath ROOT = new DataPath("");

    private final List<String> keys = new ArrayList<>();

    public DataPath(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public DataPath child(DataPath child) {
        return new DataPath(this + "/" + child);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataPath && keys.equals(((DataPath) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
