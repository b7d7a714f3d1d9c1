/*
 * Shows a list of file paths as rows titled by file name and gives each row an options dialog. The
 * "more" button builds a full-screen dialog and hands the row's position and the dialog to one
 * listener class per option, and those listeners act on filePaths and then dismiss the dialog. The
 * ringtone, notification and alarm options all go through the static setAsSound, which registers
 * the file with the media store and makes it the system default of the chosen kind. filePaths is
 * the caller's own list, so removals made by DeleteClickListener show up there too.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored by reference, not copied; the listeners read entries and remove them by index.
     */
    public ArrayList<String> filePaths;

    public class CreationViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout thumbnail;
        public TextView titleText;
        public ImageView moreButton;

        public CreationViewHolder(View itemView) {

            super(itemView);
            thumbnail = (FrameLayout)itemView.findViewById(R.id.cut_iv_creationimage);
            titleText = (TextView)itemView.findViewById(R.id.cut_txtTitle);
            moreButton = (ImageView)itemView.findViewById(R.id.moreImg);

            // more option button click listener
            moreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap, and none is reused.
                    Dialog optionDialog = new Dialog(context);
                    optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Because the dialog can't be cancelled, the back key and outside taps leave
                    // it open, so the close icon or an option is the only way out.
                    optionDialog.setCancelable(false);
                    // No title bar. It must be requested before setContentView.
                    optionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    optionDialog.setContentView(R.layout.dialog_caller);

                    // The position is fixed when the dialog opens, and every option listener uses
                    // this same index.
                    final int position = getAdapterPosition();

                    ImageView close = (ImageView)optionDialog.findViewById(R.id.ivClose);
                    RelativeLayout callerRingtone = (RelativeLayout) optionDialog.findViewById(R.id.relativeCallerRingtone);
                    RelativeLayout ringtone = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewRingtone);
                    RelativeLayout alarm = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewAlaram);
                    RelativeLayout notification = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewNotification);
                    RelativeLayout contact = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewContact);
                    RelativeLayout share = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewShare);
                    RelativeLayout delete = (RelativeLayout) optionDialog.findViewById(R.id.relativeViewDelete);

                    close.setOnClickListener(new DismissClickListener(CreationAdapter.this, optionDialog));

                    // The caller-ringtone option needs no position and only opens the SIM
                    // selection screen.
                    callerRingtone.setOnClickListener(new SimSelectClickListener(CreationAdapter.this, optionDialog));
                    ringtone.setOnClickListener(new RingtoneClickListener(CreationAdapter.this, position, optionDialog));
                    alarm.setOnClickListener(new AlarmClickListener(CreationAdapter.this, position, optionDialog));
                    notification.setOnClickListener(new NotificationClickListener(CreationAdapter.this, position, optionDialog));
                    contact.setOnClickListener(new ContactClickListener(CreationAdapter.this, position, optionDialog));
                    share.setOnClickListener(new ShareClickListener(CreationAdapter.this, position, optionDialog));

                    delete.setVisibility(View.VISIBLE);
                    delete.setOnClickListener(new DeleteClickListener(CreationAdapter.this, optionDialog, position));
                    Window window = optionDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.CENTER;
                    // Clears only the blur-behind bit and leaves the other window flags as they
                    // are.
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);
                    // The layout is full-screen with the transparent background set above, so only
                    // dialog_caller's own views are visible.
                    optionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    optionDialog.show();
                }
            });
        }
    }

    public CreationAdapter(Context context, ArrayList<String> filePaths) {
        this.context = context;
        this.filePaths = filePaths;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_item, viewGroup, false);
        return new CreationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CreationViewHolder holder = (CreationViewHolder) viewHolder;

        // A new listener on each bind carries the current position, so after notifyDataSetChanged
        // each thumbnail points at its shifted index.
        holder.thumbnail.setOnClickListener(new ThumbnailClickListener(CreationAdapter.this, position));

        File file = new File(filePaths.get(position));
        // Only the last path segment is shown, so "/sdcard/Cuts/tone.mp3" appears as "tone.mp3".
        holder.titleText.setText(""+file.getName());
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    // Registers the file in the media store and makes it the default sound of the chosen type.
    public static void setAsSound(CreationAdapter owner, String absolutePath, String share_option) {
        // column starts as the path and is replaced in each matching branch. With an unmatched
        // option the method returns before column is read.
        String column = absolutePath;
        Boolean value = Boolean.FALSE;
        File file = new File(absolutePath);
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        // Title example: "/sdcard/Cuts/My Tone.mp3" becomes "My Tone.mp3" and then "My Tone".
        // replaceAll drops every ".mp3", not only a trailing one, and a path without "/" keeps the
        // whole string, since lastIndexOf gives -1 and -1 + 1 = 0.
        values.put("title", absolutePath.substring(absolutePath.lastIndexOf("/") + 1).replaceAll("\\.mp3", ""));
        values.put("mime_type", "audio/mp3");
        values.put("_size", file.length());
        values.put("is_music", Boolean.TRUE);
        // matches() tests the whole string as a regex, so the option must be exactly "Ringtone",
        // "Notification" or "Alarntone".
        if (share_option.matches("Ringtone")) {
            values.put("is_ringtone", Boolean.TRUE);
            value = Boolean.FALSE;
            column = "is_notification";
        } else if (share_option.matches("Notification")) {
            values.put("is_ringtone", Boolean.FALSE);
            value = Boolean.TRUE;
            column = "is_notification";
        } else if (share_option.matches("Alarntone")) {
            values.put("is_ringtone", Boolean.FALSE);
            values.put("is_notification", Boolean.FALSE);
            value = Boolean.TRUE;
            values.put("is_alarm", value);
            column = "is_alarm";
        }
        // Whichever branch ran, these puts leave the inserted row with all four flags true.
        values.put("is_ringtone", Boolean.TRUE);
        values.put("is_notification", Boolean.TRUE);
        values.put("is_alarm", Boolean.TRUE);
        values.put("is_music", Boolean.TRUE);
        ContentResolver resolver = owner.context.getContentResolver();
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Deleting any row with the same _data first leaves no earlier media-store row for this
        // path before the insert.
        resolver.delete(contentUri, "_data=?", new String[]{file.getAbsolutePath()});
        Uri newUri = resolver.insert(contentUri, values);
        // A failed insert sets no default and shows no success.
        if (newUri == null) {
            return;
        }
        String message;
        // Setting a default writes a system setting, which needs the app to hold permission to
        // modify system settings.
        if (share_option.matches("Ringtone")) {
            RingtoneManager.setActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_RINGTONE, newUri);
            message = "Successfully Set as Ringtone";
        } else if (share_option.matches("Notification")) {
            RingtoneManager.setActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            message = "Successfully Set as Notification";
        } else if (share_option.matches("Alarntone")) {
            RingtoneManager.setActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_ALARM, newUri);
            message = "Successfully Set as Alarm";
        } else {
            return;
        }
        // column gets the branch value first, and the puts after it set all four flags true again
        // before the update.
        values.put(column, value);
        values.put("is_alarm", Boolean.FALSE);
        values.put("is_ringtone", Boolean.TRUE);
        values.put("is_notification", Boolean.TRUE);
        values.put("is_alarm", Boolean.TRUE);
        values.put("is_music", Boolean.TRUE);
        // The row inserted above is updated in place with these values, so the default set above
        // keeps pointing at a row that exists.
        resolver.update(contentUri, values, "_data=?", new String[]{file.getAbsolutePath()});
        // The toast appears only after the default is set and the row is updated.
        Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
    }
}
