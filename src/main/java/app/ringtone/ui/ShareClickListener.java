/*
 * Shares the row's audio file through the system chooser, with a text line naming the app and its
 * store page for this package, and then closes the options dialog.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final CreationAdapter owner;

    public ShareClickListener(CreationAdapter owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("audio/*");
        shareIntent.putExtra("android.intent.extra.TEXT", owner.context.getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + owner.context.getPackageName());
        // From API 23 (M) on, a FileProvider content URI with the authority "<package>.provider"
        // is sent, which needs a matching provider declared in the manifest that covers the file's
        // folder. Older versions send a plain file URI.
        shareIntent.putExtra("android.intent.extra.STREAM", Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? FileProvider.getUriForFile(owner.context, owner.context.getPackageName() + ".provider", new File(owner.filePaths.get(position))) : Uri.fromFile(new File(owner.filePaths.get(position))));
        // createChooser shows the app picker every time instead of using a remembered default.
        owner.context.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
        dialog.dismiss();
    }
}
