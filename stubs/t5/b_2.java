// Stand-in for the universal-image-loader: the displayer DisplayImageOptions holds (fades an image in).
package t5;

/**
 * Shows a loaded image by fading it in over durationMillis.
 */
public class b_2 {

    public b_2(int durationMillis) {
    }
}
