/*
 * Click handler that, when clicked, looks up the path stored at its row position in the owner's
 * list and asks another app to play that file.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the file at the captured row for listening, through its FileProvider URI with read access
 * granted to the app that plays it.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final CreationAdapter owner;
    public final int position;

    public ThumbnailClickListener(CreationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View v) {
        // The authority is the package name plus ".provider", the same one the share step of
        // RingtoneSaveTask builds; the path is read at click time, so a changed list yields
        // whatever now sits at that position.
        Uri uri = FileProvider.getUriForFile(owner.context, owner.context.getPackageName() + ".provider", new File(owner.filePaths.get(position)));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/*");
        // Without this grant the receiving player could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        owner.context.startActivity(intent);
    }
}
