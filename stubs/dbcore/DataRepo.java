// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The connection to one database root URL (repoInfo). Its work runs in order on its own
 * background thread.
 */
public class DataRepo {

    public final String repoInfo;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DataRepo");
        t.setDaemon(true);
        return t;
    });

    public DataRepo(String repoInfo) {
        this.repoInfo = repoInfo;
    }

    public void schedule(Runnable task) {
        thread.execute(task);
    }
}
