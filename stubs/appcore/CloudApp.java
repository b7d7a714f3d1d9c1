// Stand-in for the realtime-database client, written from its callers (StartActivity, MyApplication).
package appcore;

import java.util.HashMap;
import java.util.Map;

/**
 * An app of the database client: its options and its components. SdkInitializer makes the
 * default one; until then getInstance() refuses.
 */
public class CloudApp {

    private static CloudApp defaultApp;

    public final Options options;
    public final Components components = new Components();

    public CloudApp(Options options) {
        this.options = options;
    }

    public static synchronized CloudApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default CloudApp is not initialized in this process. Make sure to call SdkInitializer.initialize(Context) first.");
        }
        return defaultApp;
    }

    public static synchronized void setInstance(CloudApp app) {
        defaultApp = app;
    }

    /**
     * Nothing here deletes an app, so there is nothing to refuse.
     */
    public void ensureNotDeleted() {
    }

    /**
     * The settings an app is made from.
     */
    public static class Options {
        public final String databaseUrl;

        public Options(String databaseUrl) {
            this.databaseUrl = databaseUrl;
        }
    }

    /**
     * The components of an app, one per type.
     */
    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> void put(Class<T> type, T component) {
            components.put(type, component);
        }

        public synchronized <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
