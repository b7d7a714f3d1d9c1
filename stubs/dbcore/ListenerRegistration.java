// Stand-in for the realtime-database client, written from its callers (StartActivity).
package dbcore;

/**
 * A listener added to a repo, with the bookkeeping of its removal.
 */
public abstract class ListenerRegistration {

    public boolean userInitiated;
    public RegistrationTracker removalListener;

    /**
     * Nothing here removes a registration.
     */
    public boolean isRemoved() {
        return false;
    }
}
