/*
 * Hands MyMusicActivity's ad views to the shared NativeAdViewsListener; the fields are read once
 * here, so they must already hold the found views when this is built.
 */
package listener;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MyMusicActivity;

import listeners.NativeAdViewsListener;

/**
 * The music list screen's native ad views.
 */
public class MusicAdListener extends NativeAdViewsListener {

    public MusicAdListener(MyMusicActivity activity) {
        super(activity.adContainer, activity.nativeAdView, activity.nativeIcon, activity.adTitleView, activity.mediaView, activity.installButton,
                activity.ratingView, activity.descriptionView, activity.progressBar, activity.adViews);
    }
}
