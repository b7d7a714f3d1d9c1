/*
 * Load callback that shows the interstitial at once; it reads ResultActivity's interstitialAd
 * field only when the ad loads, so that field must be set by then.
 */
package listener;

import com.appnext.ads.interstitial.OnAdLoaded;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.ResultActivity;

/**
 * Shows ResultActivity's interstitial as soon as it has loaded.
 */
public class InterstitialLoadedListener implements OnAdLoaded {

    private final ResultActivity resultActivity;

    public InterstitialLoadedListener(ResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void onAdLoaded() {
        resultActivity.interstitialAd.showAd();
    }
}
