/*
 * Lets the user pick a contact for the row's file: it stores the path in AppConstants.contactPath,
 * launches the contacts picker with request code 1 from the hosting MyCreationActivity, and closes
 * the options dialog.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MyCreationActivity;

import utils.AppConstants;

public class ContactClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final CreationAdapter owner;

    public ContactClickListener(CreationAdapter owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The path goes into a static because startActivityForResult returns before the pick is
        // made, and this listener never sees the result. The cast below requires the adapter's
        // context to be a MyCreationActivity.
        AppConstants.contactPath = owner.filePaths.get(this.position).toString();
        ((MyCreationActivity) this.owner.context).startActivityForResult(
                new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1);
        this.dialog.dismiss();
    }
}
