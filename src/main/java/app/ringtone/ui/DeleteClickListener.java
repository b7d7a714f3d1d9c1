/*
 * Deletes a creation after the user confirms. The options dialog closes first and a second dialog
 * asks. OK deletes the file at the stored position, removes that entry from the adapter's list and
 * refreshes every row, and Cancel only closes the dialog.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationAdapter owner;
    public final Dialog dialog;
    public final int position;

    public DeleteClickListener(CreationAdapter owner, Dialog dialog, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    public void onClick(View v) {
        // The options dialog closes before the confirm dialog opens, so only one is on screen at a
        // time.
        dialog.dismiss();

        Dialog confirmDialog = new Dialog(owner.context);
        confirmDialog.setContentView(R.layout.dialog_delete);
        // With a transparent window background, only the layout's own shape
        // shows.
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmDialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // position was fixed when the options dialog opened.
                File file = new File(owner.filePaths.get(position));
                // A file that is already gone is skipped, but its entry is still removed from the
                // list.
                if (file.exists()) {
                    file.delete();
                }
                // remove(int) drops the entry by index, and notifyDataSetChanged rebinds all rows
                // so their thumbnail listeners get the shifted positions.
                owner.filePaths.remove(position);
                owner.notifyDataSetChanged();
                // The toast shows only when the last entry has just been removed.
                if (owner.filePaths.size() == 0) {
                    Toast.makeText(owner.context, "No Video Found..", Toast.LENGTH_SHORT).show();
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }
}
