// Stand-in for the gms ads AdListener.
package com.google.android.gms.ads;

/**
 * Told when a banner could not load, with the error code (here always AdRequest.ERROR_CODE_NO_FILL).
 */
public abstract class AdListener {

    /**
     * The gms AdListener has more callbacks than this stub's single one.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
