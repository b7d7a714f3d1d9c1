// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbquery;

import dbcore.DataPath;

/**
 * A path with the options a query reads it with. Equal paths and options are the same target.
 */
public class QueryTarget {

    public final DataPath path;
    public final QueryOptions params;

    public QueryTarget(DataPath path, QueryOptions params) {
        this.path = path;
        this.params = params;
    }

    public static QueryTarget atPath(DataPath path) {
        return new QueryTarget(path, QueryOptions.DEFAULT);
    }

    public boolean isDefault() {
        return params == QueryOptions.DEFAULT;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueryTarget && path.equals(((QueryTarget) o).path) && params == ((QueryTarget) o).params;
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + params.hashCode();
    }
}
