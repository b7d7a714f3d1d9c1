// Stand-in for the appnext NativeAdView: the view that holds a native ad's views.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame that layouts hold; nothing is ever put into it by the stand-in.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
