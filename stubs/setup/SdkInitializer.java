// Stand-in for the realtime-database client, written from its callers (MyApplication).
package setup;

import android.content.Context;

import appcore.CloudApp;

import database.DatabaseProvider;

/**
 * Makes the default CloudApp from the app's string resource firebase_database_url, with a
 * DatabaseProvider among its components. A missing resource leaves the URL null.
 */
public class SdkInitializer {

    public static void initialize(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        CloudApp.Options options = new CloudApp.Options(id == 0 ? null : context.getString(id));
        CloudApp app = new CloudApp(options);
        app.components.put(DatabaseProvider.class, new DatabaseProvider(options));
        CloudApp.setInstance(app);
    }
}
