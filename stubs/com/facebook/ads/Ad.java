// Stand-in for the facebook ads Ad type.
package com.facebook.ads;

/**
 * An ad the listener's callbacks are about.
 */
public interface Ad {
}
