// Stand-in for the facebook ads AdError type.
package com.facebook.ads;

/**
 * Why an ad did not load; the stand-in only ever has "no fill" to tell.
 */
public class AdError {
}
