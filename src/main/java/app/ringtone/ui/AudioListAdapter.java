/*
 * Lists audio items in a RecyclerView, each row with a play/pause toggle and a "use" area. A row's
 * isPlaying flag drives its icon and use-area visibility when bound, and selectedPosition
 * remembers the row last started so its flag can be cleared when another row is tapped. One static
 * MediaPlayer serves every row and every adapter instance, and stopPlayer releases it before a new
 * file is loaded. The use area pauses playback and opens the editor for the matching entry of the
 * hosting activity's own list.
 */
package app.ringtone.ui;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import app.songs.MusicItem;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MyMusicActivity;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.SongEditActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class AudioListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    public View rowView;
    public ArrayList<MusicItem> audioList;
    /**
     * Index of the row last started. It begins at 0, so the first tap on another row clears row
     * 0's flag, which is already false.
     */
    public int selectedPosition;
    /**
     * Static, so a single player is shared by all rows and all adapters; it is null whenever
     * nothing is loaded.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * The items are copied into a new list, so later changes to musicList do not show here.
     */
    public AudioListAdapter(Context context, ArrayList<MusicItem> musicList, ImageLoader imageLoader) {
        this.selectedPosition = 0;
        this.context = context;
        this.audioList = new ArrayList<>();
        this.audioList.addAll(musicList);

    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView playButton;
        public TextView nameText;
        public FrameLayout background;
        public TextView durationText;
        public TextView sizeText;
        public LinearLayout useLayout;

        public AudioViewHolder(View itemView) {
            super(itemView);
            this.container = (LinearLayout) itemView.findViewById(R.id.llmusicview);
            this.playButton = (ImageView) itemView.findViewById(R.id.ivPlay);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_videoName);
            this.background = (FrameLayout) itemView.findViewById(R.id.ll_background);
            this.durationText = (TextView) itemView.findViewById(R.id.fileduration);
            this.sizeText = (TextView) itemView.findViewById(R.id.filesize);
            this.useLayout = (LinearLayout) itemView.findViewById(R.id.llusemusic);

            // play button
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row other than the selected one turns the old row's flag off and
                    // rebinds it, so its pause icon goes back to play.
                    if (selectedPosition != getAdapterPosition()) {
                        audioList.get(selectedPosition).isPlaying = false;
                        notifyItemChanged(selectedPosition);
                    }
                    // On a row that is playing, the tap only pauses; the player is kept and not
                    // released here.
                    if (outerAdapter().audioList.get(getAdapterPosition()).isPlaying) {
                        outerAdapter().audioList.get(getAdapterPosition()).isPlaying = false;

                        useLayout.setVisibility(View.GONE);

                        playButton.setImageResource(R.drawable.ic_play);
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    } else {
                        // Every start builds a new player after stopPlayer, so a paused row starts
                        // again from the beginning rather than resuming.
                        outerAdapter().selectedPosition = getAdapterPosition();
                        outerAdapter().audioList.get(getAdapterPosition()).isPlaying = true;

                        String path = outerAdapter().audioList.get(getAdapterPosition()).path;
                        stopPlayer();
                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // Feeds the player a file descriptor from a stream opened on the path,
                            // closed once the player holds it.
                            try (FileInputStream in = new FileInputStream(path)) {
                                mediaPlayer.setDataSource(in.getFD());
                            }
                            // prepare() is synchronous, so the click handler waits until the file
                            // is ready or fails.
                            mediaPlayer.prepare();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A file that can't be played leaves the row idle.
                            outerAdapter().audioList.get(getAdapterPosition()).isPlaying = false;
                            return;
                        }

                        // The use area and the pause icon appear only after prepare succeeded.
                        useLayout.setVisibility(View.VISIBLE);

                        playButton.setImageResource(R.drawable.ic_pause);
                        mediaPlayer.start();
                    }
                }
            });

            useLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses playback and restores the row's idle look before the editor opens.
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                        useLayout.setVisibility(View.GONE);
                        playButton.setImageResource(R.drawable.ic_play);
                    }
                    // Requires the context to be a MyMusicActivity. The item is read from its
                    // musicList by adapter position, so that list must keep the same order as the
                    // copy taken in the constructor.
                    MyMusicActivity activity = (MyMusicActivity) context;
                    int position = getAdapterPosition();
                    Log.e("", "File name :" + activity.musicList.get(position).title);
                    Log.e("", "File path :" + activity.musicList.get(position).path);
                    try {
                        // The item travels as the "music" extra, which putExtra takes as a
                        // Serializable or Parcelable value.
                        activity.startActivity(new Intent(activity, SongEditActivity.class).putExtra("music", activity.musicList.get(position)));
                    } catch (Exception ignored) {
                        // opening the editor is best effort
                    }
                }
            });
        }

        /**
         * Gives the listeners inside the holder an explicit handle to the enclosing adapter.
         */
        final AudioListAdapter outerAdapter() {
            return AudioListAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_audio,parent,false);
        return new AudioViewHolder(this.rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

        audioViewHolder.nameText.setText(this.audioList.get(position).title);
        // The duration is shown as the raw stored number, with no formatting.
        audioViewHolder.durationText.setText("" + this.audioList.get(position).duration);

        File file = new File(this.audioList.get(position).path);
        double fileSizeInBytes = file.length();
        double fileSizeInKB = fileSizeInBytes / 1024.0;
        double fileSizeInMB = fileSizeInKB / 1024.0;
        // Rounds megabytes to two decimals: 1,500,000 bytes gives 1464.84 KB, then 1.4305 MB, then
        // round(143.05) = 143, shown as 1.43 MB. A missing file has length 0 and shows 0.0 MB.
        double printSize = ((double)(Math.round(fileSizeInMB * 100.0))) / 100.0;

        audioViewHolder.sizeText.setText("" + printSize + " MB");

        ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), this.audioList.get(position).albumId);

        // selected state
        if (this.audioList.get(position).isPlaying) {
            // change the content
            audioViewHolder.useLayout.setVisibility(View.VISIBLE);

            audioViewHolder.playButton.setImageResource(R.drawable.ic_pause);
        }
        // normal state
        else {
            // change the content
            audioViewHolder.useLayout.setVisibility(View.GONE);

            audioViewHolder.playButton.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public int getItemCount() {
        return this.audioList.size();
    }

    /**
     * Stops the player only if it is playing, then reset and release free it. Nulling the field
     * lets the null checks see that no player exists, and calling this again with no player does
     * nothing.
     */
    public static void stopPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
