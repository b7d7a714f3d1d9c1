// Stand-in for the universal-image-loader: the key comparator FuzzyKeyMemoryCache takes.
package w5;

/**
 * Tells two memory cache keys of the same image at other sizes apart from other images.
 */
public class b_2 {
}
