/*
 * Handles a tap on the caller tune row of the song options dialog: it opens the SelectedSim screen
 * from the adapter's activity and then closes the dialog.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.SelectedSim;

public class OpenSimClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Dialog dialog;

    public OpenSimClickListener(SongAdapter songAdapter, Dialog dialog) {
        this.adapter = songAdapter;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(adapter.activity, SelectedSim.class));
        this.dialog.dismiss();
    }
}
