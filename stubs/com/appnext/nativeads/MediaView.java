// Stand-in for the appnext MediaView: the view a native ad's image or video plays in.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame that layouts hold; nothing is ever put into it by the stand-in.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
