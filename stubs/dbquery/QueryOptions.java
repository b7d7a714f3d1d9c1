// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbquery;

/**
 * How a query orders and limits what it reads. Nothing here orders or limits, so there is only
 * the default: everything at the path.
 */
public class QueryOptions {

    public static final QueryOptions DEFAULT = new QueryOptions();

    private QueryOptions() {
    }
}
