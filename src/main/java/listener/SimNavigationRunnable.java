/*
 * Delayed task that clears SelectedSim's progress overlay and then moves on to ResultActivity.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.ResultActivity;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.SelectedSim;

/**
 * Runs after the delay that follows a SIM card tap: hides the progress overlay and opens
 * ResultActivity.
 */
public class SimNavigationRunnable implements Runnable {
    public final SelectedSim activity;

    public SimNavigationRunnable(SelectedSim activity) {
        this.activity = activity;
    }

    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
        // SelectedSim is not finished, so back from ResultActivity returns to it with the overlay
        // already hidden.
        activity.startActivity(new Intent(activity, ResultActivity.class));
    }
}
