// Stand-in for firebase analytics (nothing is sent anywhere).
package com.google.firebase.analytics;

import android.content.Context;

/**
 * The analytics entry point. The stand-in records nothing; getInstance gives the one instance.
 */
public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // Context is ignored, unlike the library.
        return INSTANCE;
    }
}
