// Stand-in for the gms ads AdRequest.
package com.google.android.gms.ads;

/**
 * A banner request. The stand-in has no server to send it to.
 */
public class AdRequest {

    /** The error code a load ends with when no ad is there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Ignored in this stub; the gms builder records the test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
