/*
 * Same binding as the music screen, for SelectedSim: its view fields are captured at construction,
 * so later reassigning them does not reach this listener.
 */
package listener;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.SelectedSim;

import listeners.NativeAdViewsListener;

/**
 * The SIM screen's native ad views.
 */
public class SimAdListener extends NativeAdViewsListener {

    public SimAdListener(SelectedSim activity) {
        super(activity.adContainer, activity.nativeAdView, activity.nativeIcon, activity.adTitleView, activity.mediaView, activity.installButton,
                activity.ratingView, activity.descriptionView, activity.progressBar, activity.adViews);
    }
}
