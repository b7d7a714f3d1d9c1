/*
 * Lists songs in a RecyclerView and plays each one from a raw resource through the single static
 * MediaPlayer kept in MainActivity. The static playingPath records which song was last started. A
 * row is drawn highlighted, with a pause button, only while that player is playing and its path
 * matches the row's song. Every start, stop or completion calls notifyDataSetChanged, so all rows
 * rebind and the highlight moves. The more button opens a full-screen options dialog whose rows
 * hand off to listener classes; the ringtone and alarm ones call saveRingtone, which saves at once
 * or first asks for the write-settings permission.
 */
package app.ringtone.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.songs.Song;
import app.songs.SongRepository;
import utils.RingtoneSaveTask;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Song> songs;
    public AudioManager audioManager;
    /**
     * Static, so it is shared by every adapter instance and survives rebinding; it is set to null
     * when the playing row is stopped with its pause button.
     */
    public static String playingPath;
    public MainActivity activity;
    public AudioFocusRequest focusRequest;
    public AudioAttributes audioAttributes;


    public SongAdapter(MainActivity activity, List<Song> songs) {
        this.context =  activity;
        this.songs = songs;
        new SongRepository(context);
        this.activity = activity;

    }
    /**
     * Stores the audio manager, attributes and focus request on the given adapter, then asks for
     * permanent media focus. It returns true only for AUDIOFOCUS_REQUEST_GRANTED, so a delayed
     * grant, accepted on API 26 and up, also yields false.
     */
    public static boolean requestAudioFocus(SongAdapter songAdapter) {
        int result;
        songAdapter.audioManager = (AudioManager) songAdapter.context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            songAdapter.audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            songAdapter.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(songAdapter.audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(new AudioFocusIgnoreListener(songAdapter), new Handler()).build();

            result = songAdapter.audioManager.requestAudioFocus(songAdapter.focusRequest);
        } else {
            // Before API 26 the stream-based request is used, with STREAM_MUSIC in place of the
            // attributes.
            result = songAdapter.audioManager.requestAudioFocus(new AudioFocusDummyListener(songAdapter), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * onCreateViewHolder ignores this value and inflates row_song for every type, and
     * onBindViewHolder casts every holder to SongViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return songs.get(position).type;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        Song song = songs.get(position);

        SongViewHolder holder = (SongViewHolder) viewHolder;
        holder.currentSong = song;




        holder.titleText.setText(song.title);


        holder.clickLayout.setEnabled(true);


        // Resets the row to its idle look first because holders are recycled; without this, a row
        // reused from the playing song would keep its pause icon and highlight.
        holder.playButton.setVisibility(View.GONE);
        holder.mainLayout.setBackgroundResource(R.drawable.bg_main_nor);
        holder.musicIcon.setImageResource(R.drawable.ic_music);
        holder.moreButton.setVisibility(View.VISIBLE);

        // The row is disabled while its song plays, so tapping it again does not restart playback;
        // only the pause button stays active.
        if (MainActivity.mediaPlayer.isPlaying() && playingPath.equals(song.path)) {
            holder.clickLayout.setEnabled(false);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setImageResource(R.drawable.ic_pause);
            holder.mainLayout.setBackgroundResource(R.drawable.bg_main);
            holder.musicIcon.setImageResource(R.drawable.ic_music_press);
        }


        holder.clickLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled right away so a second tap cannot start another player before the
                // rebind below runs.
                holder.clickLayout.setEnabled(false);

                // Set before the rebind so the playing test in onBindViewHolder matches this row.
                playingPath = song.path;

                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // The old player is stopped and released before it is replaced, so at most one
                // MediaPlayer is held in MainActivity at a time.
                if (MainActivity.mediaPlayer != null) {
                    MainActivity.mediaPlayer.stop();
                    MainActivity.mediaPlayer.reset();
                    MainActivity.mediaPlayer.release();
                }
                // The raw resource is named after the file name without its extension
                MainActivity.mediaPlayer = MediaPlayer.create(context,
                        context.getResources().getIdentifier(playingPath.substring(0, playingPath.lastIndexOf('.')), "raw",
                                context.getPackageName()));



                // The focus result is not checked; playback starts either way.
                SongAdapter.requestAudioFocus(SongAdapter.this);



                MainActivity.mediaPlayer.start();

                // Rebinds every row, which clears the highlight on the previously playing row and
                // applies it to this one.
                SongAdapter.this.notifyDataSetChanged();

                // When playback ends, isPlaying turns false, so the rebind returns this row to its
                // idle look.
                MainActivity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        SongAdapter.this.notifyDataSetChanged();
                    }
                });

            }
        });

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enabled here because in both branches the rebind decides the final state.
                holder.clickLayout.setEnabled(true);
                // Same test as in binding: if this row's song is playing, the tap pauses it by
                // stopping the player without releasing it; the next start still stops, resets and
                // releases that player first.
                if (MainActivity.mediaPlayer.isPlaying() && playingPath.equals(song.path)) {
                    playingPath = null;
                    MainActivity.mediaPlayer.stop();
                    // These settings are replaced when notifyDataSetChanged rebinds the row, since
                    // playingPath is now null and no row matches.
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.moreButton.setVisibility(View.VISIBLE);
                    SongAdapter.this.notifyDataSetChanged();
                } else {
                    // Otherwise the tap runs the same start sequence as the row click.
                    playingPath = song.path;

                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                    if (MainActivity.mediaPlayer != null) {
                        MainActivity.mediaPlayer.stop();
                        MainActivity.mediaPlayer.reset();
                        MainActivity.mediaPlayer.release();
                    }
                    // For a path of "bell.mp3", lastIndexOf('.') is 4, so the lookup is for the
                    // raw resource "bell" in this package.
                    MainActivity.mediaPlayer = MediaPlayer.create(context,
                            context.getResources().getIdentifier(playingPath.substring(0, playingPath.lastIndexOf('.')), "raw",
                                    context.getPackageName()));

                    SongAdapter.requestAudioFocus(SongAdapter.this);


                    MainActivity.mediaPlayer.start();

                    SongAdapter.this.notifyDataSetChanged();

                    MainActivity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            SongAdapter.this.notifyDataSetChanged();
                        }
                    });

                }
            }
        });


        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SongAdapter songAdapter = SongAdapter.this;
                // The bind-time position is passed to the listeners; the ringtone and alarm ones
                // keep it but do not use it.
                int adapterPosition = position;





                Dialog dialog = new Dialog(songAdapter.context);

                // The window background is transparent, so only the dialog_caller layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                // Not cancelable, so the back key and outside touches leave it open; it closes
                // only through the listeners on its own views.
                dialog.setCancelable(false);
                // Must come before setContentView, because window features cannot be requested
                // once the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_caller);
                ImageView closeButton = dialog.findViewById(R.id.ivClose);
                RelativeLayout callerTuneRow = dialog.findViewById(R.id.relativeCallerRingtone);
                RelativeLayout ringtoneRow = dialog.findViewById(R.id.relativeViewRingtone);
                RelativeLayout alarmRow = dialog.findViewById(R.id.relativeViewAlaram);
                RelativeLayout notificationRow = dialog.findViewById(R.id.relativeViewNotification);
                RelativeLayout contactRow = dialog.findViewById(R.id.relativeViewContact);
                RelativeLayout shareRow = dialog.findViewById(R.id.relativeViewShare);
                // Each listener gets the adapter and this dialog, and the song where the action
                // needs it, so it can act and then dismiss the dialog.
                closeButton.setOnClickListener(new CloseClickListener(songAdapter, dialog));
                callerTuneRow.setOnClickListener(new OpenSimClickListener(songAdapter, dialog));
                ringtoneRow.setOnClickListener(new RingtoneDownloadListener(songAdapter, song, adapterPosition, dialog));
                alarmRow.setOnClickListener(new AlarmDownloadListener(songAdapter, song, adapterPosition, dialog));
                notificationRow.setOnClickListener(new SetSoundClickListener(songAdapter, song, adapterPosition, dialog));
                contactRow.setOnClickListener(new PermissionClickListener(songAdapter, song, dialog));
                shareRow.setOnClickListener(new SongShareClickListener(songAdapter, song, dialog));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // Clears only the blur flag and keeps every other flag.
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(attributes);
                // With MATCH_PARENT on both sides and the transparent background, the dialog
                // layout covers the whole screen.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
            }
        });


    }

    @Override
    @SuppressLint("WrongConstant")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // "layout_inflater" is the same key as Context.LAYOUT_INFLATER_SERVICE; the row is not
        // attached to the parent, as RecyclerView requires.
        return new SongViewHolder(((LayoutInflater) viewGroup.getContext().
                getSystemService("layout_inflater")).
                inflate(R.layout.row_song, viewGroup, false));
    }



    /**
     * Looks up the row views once when the holder is created; currentSong is replaced on every
     * bind.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public LinearLayout fullLayout;
        public ImageView playButton;
        public ImageView moreButton;
        public LinearLayout mainLayout;
        public Song currentSong;
        public LinearLayout clickLayout;
        public ImageView musicIcon;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.header_title);
            fullLayout =  itemView.findViewById(R.id.relativeFull);
            playButton = itemView.findViewById(R.id.btn_play);
            moreButton = itemView.findViewById(R.id.moreImg);
            mainLayout = itemView.findViewById(R.id.llMain);
            clickLayout = itemView.findViewById(R.id.llclick);
            musicIcon = itemView.findViewById(R.id.ivMusic);
        }
    }

    /**
     * fileName is the song's path and type is a RingtoneManager type constant. Below API 23, or
     * when the app may already write system settings, the save task runs at once; otherwise this
     * call saves nothing and only shows the permission prompt.
     */
    public void saveRingtone(String fileName, String name, int type, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)) {
            new RingtoneSaveTask(fileName, name, null, type, context).execute("");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.sys_permission));
        builder.setMessage(context.getString(R.string.permission_msg));
        // The OK listener receives the same file, name, type and context, so the save can be
        // carried out after the permission step.
        builder.setPositiveButton(context.getResources().getString(R.string.ok), new WriteSettingsClickListener(this, fileName, name, type, context));
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new NoOpDialogClickListener(this));
        builder.create().show();
    }



}
