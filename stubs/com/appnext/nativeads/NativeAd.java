// Stand-in for the appnext native ad (no ad server here: every load answers "no fill").
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * A native ad that never loads: loadAd ends in the listener's onError on the main thread. The
 * content getters answer empty, as for an ad that has nothing loaded.
 */
public class NativeAd {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the request and the load always fails, unlike appnext, which fetches an
     * ad.
     */
    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, "no fill");
                }
            }
        });
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getRating() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    /**
     * This stub draws nothing.
     */
    public void showIcon(ImageView iconView) {
    }

    public void showMedia(MediaView mediaView) {
    }

    public void registerViews(NativeAdView adView, List<View> clickViews) {
    }

    /** After destroy the listener hears nothing more, not even a failure still on its way. */
    public void destroy() {
        listener = null;
    }
}
