/*
 * Drives SelectedSim, ResultActivity and PolicyActivity through their visible controls.
 * PlacementShadow replaces the Facebook AdView constructor, so no ad code runs and the placement
 * id that is asked for is recorded in a static field. The ResultActivity test sets the static
 * StartActivity.appConfig and resets that field before building the screen. Timing is checked by
 * advancing the paused main looper by exact amounts.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.PolicyActivity;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.StartActivity;

import config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

/** The SIM choice, the result screen it leads to, and the policy screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelectedSimTest.PlacementShadow.class, instrumentedPackages = "com.facebook.ads")
public class SelectedSimTest {

    /** Notes the placement a Facebook banner is asked for. */
    @Implements(AdView.class)
    public static class PlacementShadow {
        /**
         * Static, so it keeps its value across tests; reset to null before each use.
         */
        static String placement;

        @Implementation
        protected void __constructor__(Context context, String placementId, AdSize adSize) {
            // Nothing else of the real constructor runs, so the banner stays empty.
            placement = placementId;
        }
    }

    @Test
    public void cardTapShowsOverlayThenOpensResultAfterThreeSeconds() {
        SelectedSim sim = Robolectric.buildActivity(SelectedSim.class).setup().get();
        View overlay = sim.findViewById(R.id.rl_progress);
        assertEquals(View.GONE, overlay.getVisibility());
        sim.findViewById(R.id.sim6).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // One millisecond short of three seconds the result screen must not have started; the next
        // millisecond must start it and hide the overlay again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(sim).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(ResultActivity.class.getName(), shadowOf(sim).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, overlay.getVisibility());

        sim.findViewById(R.id.tvBack).performClick();
        assertTrue(sim.isFinishing());
    }

    @Test
    public void resultAsksForFacebookBannerAndBackFinishes() {
        // A fresh config with Facebook enabled and banner id "fb-123"; the screen must ask AdView
        // for exactly that id.
        StartActivity.appConfig = new AdConfig();
        StartActivity.appConfig.setIsfbEnable(1);
        StartActivity.appConfig.setFbBanner("fb-123");
        PlacementShadow.placement = null;
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fb-123", PlacementShadow.placement);
        // The native container stays empty with this config.
        assertEquals(0, ((FrameLayout) result.findViewById(R.id.native_admob_container)).getChildCount());

        result.findViewById(R.id.tvBack).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void policyShowsItsTextAndBackFinishes() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals(policy.getString(R.string.policy_text), ((TextView) policy.findViewById(R.id.tvPolicy)).getText().toString());
        policy.findViewById(R.id.tvBack).performClick();
        assertTrue(policy.isFinishing());
    }
}
