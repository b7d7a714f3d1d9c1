/*
 * Binds ExitActivity's ad views in the base constructor's order; tvTargetLink fills the
 * description slot and clickViews become the clickable views.
 */
package listeners;

import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.ExitActivity;

/**
 * The exit screen's native ad views.
 */
public class ExitNativeAdListener extends NativeAdViewsListener {

    public ExitNativeAdListener(ExitActivity exitActivity) {
        super(exitActivity.rvAd, exitActivity.adView, exitActivity.ivIcon, exitActivity.tvTitle, exitActivity.neMedia, exitActivity.ctaButton,
                exitActivity.tvRating, exitActivity.tvTargetLink, exitActivity.progressBar, exitActivity.clickViews);
    }
}
