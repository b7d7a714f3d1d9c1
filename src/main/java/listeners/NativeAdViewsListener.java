/*
 * Shared native ad callback, which each screen's subclass fills with that screen's views. On load
 * it hides the progress bar, fills the icon, title, media, button, rating and description from the
 * ad, registers the click views and then reveals the ad view and its area. On error it hides the
 * area and the progress bar. The views are held for the listener's whole life, so one instance
 * serves one screen.
 */
package listeners;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdView;

import java.util.List;

/**
 * Puts a loaded native ad into a screen's ad views and shows its ad area. When no ad comes, the ad
 * area and the progress bar are hidden and the screen goes on without them.
 */
public class NativeAdViewsListener implements NativeAdListener {

    private final RelativeLayout adArea;
    private final NativeAdView adView;
    private final ImageView icon;
    private final TextView title;
    private final MediaView media;
    private final Button install;
    private final TextView rating;
    private final TextView description;
    private final ProgressBar progressBar;
    /**
     * The views that start the ad's click action, passed as they are to registerViews.
     */
    private final List<View> clickViews;

    public NativeAdViewsListener(RelativeLayout adArea, NativeAdView adView, ImageView icon, TextView title, MediaView media, Button install, TextView rating, TextView description, ProgressBar progressBar, List<View> clickViews) {
        this.adArea = adArea;
        this.adView = adView;
        this.icon = icon;
        this.title = title;
        this.media = media;
        this.install = install;
        this.rating = rating;
        this.description = description;
        this.progressBar = progressBar;
        this.clickViews = clickViews;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        progressBar.setVisibility(View.GONE);
        nativeAd.showIcon(icon);
        title.setText(nativeAd.getTitle());
        nativeAd.showMedia(media);
        install.setText(nativeAd.getCallToAction());
        rating.setText(nativeAd.getRating());
        description.setText(nativeAd.getDescription());
        // Registration comes after the texts are filled and before the views turn visible, so the
        // ad is never on screen with its clicks unregistered.
        nativeAd.registerViews(adView, clickViews);
        adView.setVisibility(View.VISIBLE);
        adArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(NativeAd nativeAd, String error) {
        Log.d("NativeAd", "No native ad: " + error);
        // Both are hidden, so a screen whose ad fails shows neither a spinner nor an empty frame.
        adArea.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }
}
