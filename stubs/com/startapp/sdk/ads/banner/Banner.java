// Stand-in for the startapp Banner view (no ad server here: it stays empty).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/**
 * A banner view that never gets an ad and so stays empty.
 */
public class Banner extends View {

    public Banner(Context context) {
        // Never requests an ad; the real banner does.
        super(context);
    }

    /** Holds no ad, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
