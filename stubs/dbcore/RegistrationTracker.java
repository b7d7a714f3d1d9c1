// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registrations added by the user, each list under the registration (repo and target) it
 * belongs to. Callers synchronize on the map.
 */
public class RegistrationTracker {

    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    public final Map<ListenerRegistration, List<ListenerRegistration>> registrations = new HashMap<>();

    private RegistrationTracker() {
    }
}
