package app.dialogs;

import android.content.DialogInterface;

/**
 * Holds what an AppDialog shows, under the names its callers set.
 */
public class AlertController {

    /**
     * f is the title, h the message, i and j the positive button's text and listener, k and l
     * the negative button's.
     */
    public static class AlertParams {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
