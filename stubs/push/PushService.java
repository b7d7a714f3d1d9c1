// Stand-in for the push notification service (no push server here: init subscribes to nothing).
package push;

import android.content.Context;

/**
 * Push set-up. startInit gives a Builder that takes the options and whose init starts nothing.
 */
public class PushService {

    /** How a push that arrives while the app is in front is shown. */
    public enum DisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public void setAutoPrompt(boolean autoPrompt) {
        }

        public void setInFocusDisplay(DisplayOption displayOption) {
        }

        public void setUnsubscribeWhenDisabled(boolean unsubscribe) {
        }

        public void setFilterOtherReceivers(boolean filter) {
        }

        public void init() {
        }
    }
}
