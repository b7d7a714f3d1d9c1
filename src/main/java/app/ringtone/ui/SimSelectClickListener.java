/*
 * Opens the SelectedSim screen from the options dialog's caller-ringtone entry and closes the
 * dialog; no row position is involved, so it acts the same for every row.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.SelectedSim;

public class SimSelectClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CreationAdapter owner;

    public SimSelectClickListener(CreationAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.owner.context.startActivity(new Intent(this.owner.context, SelectedSim.class));
        this.dialog.dismiss();
    }
}
