/*
 * Checks ExitActivity's ad area and its two buttons. The first test builds the screen with
 * create() only and reads the visibility before the main looper runs, then idles it so the ad's
 * answer arrives. The second uses full setup() and reads the result code each button leaves.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The exit screen: its native ad answers "no fill", so ExitNativeAdListener hides the ad area and
 * the progress bar, and Yes / No still close the screen with their results.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void noFillHidesAdAreaAndProgress() {
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).create();
        ExitActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.rvAd.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // Running the queued work delivers the ad's no-fill answer; before it, both views are
        // still shown.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.rvAd.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void yesFinishesWithOkAndNoFinishesWithoutIt() {
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.btnYes.performClick();
        assertTrue(yes.isFinishing());
        // Yes must finish with RESULT_OK and No with RESULT_CANCELED, so a caller can tell them
        // apart.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(yes).getResultCode());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
        no.btnNo.performClick();
        assertTrue(no.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(no).getResultCode());
    }
}
