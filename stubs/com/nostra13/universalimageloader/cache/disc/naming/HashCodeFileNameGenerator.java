// Stand-in for the universal-image-loader HashCodeFileNameGenerator.
package com.nostra13.universalimageloader.cache.disc.naming;

/**
 * Names a cached image's file after the hash code of its address.
 */
public class HashCodeFileNameGenerator {
}
