// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

import database.ValueListener;

import dbquery.QueryTarget;

/**
 * A value listener on a query target of a repo. Registrations on the same repo and target are
 * equal, so they share one entry of the RegistrationTracker.
 */
public class ValueListenerRegistration extends ListenerRegistration {

    public final DataRepo repo;
    public final ValueListener listener;
    public final QueryTarget target;

    public ValueListenerRegistration(DataRepo repo, ValueListener listener, QueryTarget target) {
        this.repo = repo;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValueListenerRegistration)) {
            return false;
        }
        ValueListenerRegistration other = (ValueListenerRegistration) o;
        return repo == other.repo && target.equals(other.target);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(repo) + target.hashCode();
    }
}
