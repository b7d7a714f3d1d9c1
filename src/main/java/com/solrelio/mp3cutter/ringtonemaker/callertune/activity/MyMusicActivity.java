/*
 * Lists the device's audio files from the media store, newest first, in a RecyclerView, with a
 * native ad on the same screen. onCreate does its work in a fixed order. It binds the ad views and
 * starts the ad request, creates the empty song list, and builds and installs the shared image
 * loader configuration. It then sets up the list and only then starts MusicLoadTask, because the
 * task appends to musicList and its onPostExecute passes imageLoader to the adapter. The task
 * shows a blocking progress dialog, turns each media row into a MusicItem with a formatted
 * duration and size, and then shows either the list or the not-found view. Back stops the
 * adapter's player before finishing.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.MyApplication;

import app.ringtone.ui.AudioListAdapter;
import app.songs.MusicItem;

import listener.MusicAdListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyMusicActivity extends AppCompatActivity {
    /**
     * Column list for the media query; it is assigned inside the load task's doInBackground, so it
     * stays null until the task runs.
     */
    public String[] projection;
    public RecyclerView recyclerView;
    /**
     * Filled by MusicLoadTask one row at a time; onCreate must create it before the task starts,
     * or the first add fails.
     */
    public ArrayList<MusicItem> musicList;
    public AudioListAdapter musicAdapter;
    public TextView notFoundView;
    public ImageView backButton;
    public RelativeLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    /**
     * Collects the install button and the media view; like the other public ad fields, it can be
     * reached by the ad listener, which receives this activity.
     */
    public ArrayList<View> adViews;
    public ProgressBar progressBar;
    public ImageView nativeIcon;
    public TextView adTitleView;
    public MediaView mediaView;
    public Button installButton;
    public TextView ratingView;
    public TextView descriptionView;

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs off it
     * and fills musicList.
     */
    public class MusicLoadTask extends AsyncTask<Void, Void, Boolean> {
        public Cursor cursor = null;
        public ProgressDialog progressDialog = null;

        /**
         * The dialog cannot be dismissed by the user, so it stays on screen until onPostExecute
         * closes it.
         */
        @Override
        public void onPreExecute() {
            //create a progress dialog
            progressDialog = new ProgressDialog(MyMusicActivity.this);
            //set progress dialog message
            progressDialog.setMessage("Loading Audio...");
            //set if can cancel dialog or not
            progressDialog.setCancelable(false);
            //now show dialog
            progressDialog.show();
        }
        @Override
        public Boolean doInBackground(Void... voids) {
            Uri audioUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID,
            };

            // Sorted by DATE_ADDED descending, so musicList ends up newest first; with no rows
            // moveToFirst returns false and the list stays empty.
            cursor = managedQuery(audioUri, projection, null, null, MediaStore.Audio.Media.DATE_ADDED+" DESC");
            if (cursor.moveToFirst()) {
                do {
                    String songName;

                    Uri contentUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    final Uri uri = Uri.withAppendedPath(contentUri, String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))));
                    songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));

                    String path = null;
                    int pathColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    path = cursor.getString(pathColumnIndex);

                    //Get the Duration of Audio in Millisecond
                    String duration;
                    // Splits milliseconds into whole minutes and leftover seconds: 125000 ms gives
                    // 2 minutes and 125 - 120 = 5 seconds, printed as 02:05; the two-digit pad is
                    // only a minimum, so 100 minutes prints 100:00.
                    long audiodur = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(audiodur);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(audiodur) - TimeUnit.MINUTES
                            .toSeconds(TimeUnit.MILLISECONDS.toMinutes(audiodur));
                    duration = String.format("%02d:%02d", minutes, seconds);

                    //Get the Size of Audio in Byte
                    int size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                    Log.e("", "name " + songName);
                    Log.e("", "vid duration" + duration);

                    Log.e("", "vid size" + formatFileSize(size, true));

                    Long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                    Log.e("","===album id"+albumId);

                    // Each item stores the file path, the mm:ss text, a decimal size text such as
                    // 1.5 kB, and the album id; the fixed 0 and false are the same for every row.
                    musicList.add(new MusicItem(songName, path, duration, formatFileSize(size, true),0,false,albumId));

                } while (cursor.moveToNext());
            }
            // Always returns true; onPostExecute decides what to show from the list's size, not
            // from this flag.
            return true;
        }

        @Override
        public void onPostExecute(Boolean success) {

            if (progressDialog != null && progressDialog.isShowing()) {
                //if dialog is not null and its showing just make it hide
                progressDialog.dismiss();
            }

            //make sure list is not empty
            if (musicList != null && musicList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFoundView.setVisibility(View.GONE);
                //set list if its no null/empty
                musicAdapter = new AudioListAdapter(MyMusicActivity.this, musicList,imageLoader);
                // The adapter is built only here, after loading and with the shared image loader
                // from onCreate; until then musicAdapter stays null, which onBackPressed checks.
                recyclerView.setAdapter(musicAdapter);
            }else {
                recyclerView.setVisibility(View.GONE);
                notFoundView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Turns a byte count into text with one decimal. With si it uses steps of 1000 and the
     * prefixes k, M, G and so on; otherwise it uses steps of 1024 and Ki, Mi and so on. For 1500
     * with si, exp = floor(log 1500 / log 1000) = 1, which gives 1.5 kB. 2048 without si gives 2.0
     * KiB, and anything below one step, such as 999, returns 999 B. The prefix strings end at E,
     * so exp can run from 1 to 6.
     */
    public static String formatFileSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        if (size < unit) return size + " B";
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }

    @Override
    public void onBackPressed() {
        // The adapter exists only after the load task found at least one song, so pressing back
        // during loading, or on an empty list, skips stopping the player.
        if (musicAdapter != null) {
            musicAdapter.stopPlayer();
        }
        finish();
        BackPressHelper.handleBackPress();
    }

    /**
     * Set in onCreate from the library's singleton before the load task starts, and handed to the
     * adapter in onPostExecute.
     */
    public ImageLoader imageLoader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymusic);

        adContainer = findViewById(R.id.rvAd);
        nativeAdView = findViewById(R.id.na_view);
        nativeIcon  = findViewById(R.id.na_icon);
        adTitleView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        progressBar = findViewById(R.id.progressBar);
        installButton = findViewById(R.id.install);

        ratingView = findViewById(R.id.rating);
        descriptionView = findViewById(R.id.description);
        adViews = new ArrayList<View>();
        adViews.add(installButton);
        adViews.add(mediaView);
        String appKey = MyApplication.appKey;
        // The native ad uses the app key from MyApplication and a listener that receives this
        // activity; the request allows all creative types but only static caching, with short,
        // low-quality video.
        nativeAd = new NativeAd(this, appKey);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new MusicAdListener(MyMusicActivity.this));
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        musicList = new ArrayList<>();

        Context context = getApplicationContext();

        // Configure and initialize the shared image loader
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Images held in memory go through weak references, so the system can reclaim them under
        // memory pressure.
        WeakMemoryCache memoryCache = new WeakMemoryCache();
        if (config.memoryCacheSize != 0) {
            L.w("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        config.memoryCache = memoryCache;
        // Default display options: cache in memory and on disk, decode as RGB_565 (2 bytes per
        // pixel instead of 4 for ARGB_8888), and fade each image in over 400 ms.
        DisplayImageOptions.Builder displayOptions = new DisplayImageOptions.Builder();
        displayOptions.cacheInMemory = true;
        displayOptions.cacheOnDisk = true;
        Bitmap.Config bitmapConfig2 = Bitmap.Config.RGB_565;
        if (bitmapConfig2 == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        displayOptions.decodingOptions.inPreferredConfig = bitmapConfig2;
        displayOptions.displayer = new FadeInBitmapDisplayer(400);
        config.defaultDisplayImageOptions = new DisplayImageOptions(displayOptions, null);
        // Both the loading executor and the cached-image executor are built from the builder's
        // pool size, thread priority and processing type, unless one was supplied, in which case
        // it is marked as custom.
        if (config.taskExecutor == null) {
            config.taskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.tasksProcessingType);
        } else {
            config.customExecutor = true;
        }
        if (config.taskExecutorForCachedImages == null) {
            config.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.tasksProcessingType);
        } else {
            config.customExecutorForCachedImages = true;
        }

        if (config.diskCache == null) {
            if (config.diskCacheFileNameGenerator == null) {
                config.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context appContext = config.context;
            HashCodeFileNameGenerator generator = config.diskCacheFileNameGenerator;
            long diskCacheSize = config.diskCacheSize;
            int maxFileCount = config.diskCacheFileCount;
            // The reserve directory is the cache dir with external storage not preferred, narrowed
            // to a uil-images subfolder when that folder exists or can be made; the main directory
            // below prefers external storage.
            File reserveCacheDir = StorageUtils.getCacheDirectory(appContext, false);
            File individualCacheDir = new File(reserveCacheDir, "uil-images");
            DiskCache diskCache = null;
            if ((individualCacheDir.exists() || individualCacheDir.mkdir())) {
                reserveCacheDir = individualCacheDir;
            }
            // An LRU disk cache is only used when a size or file-count limit is set. If it fails
            // to open, the error is logged and the unlimited cache below is used instead.
            if (diskCacheSize > 0 || maxFileCount > 0) {
                File individualCacheDir2 = StorageUtils.getCacheDirectory(appContext, true);
                File individualDir = new File(individualCacheDir2, "uil-images");
                if ((individualDir.exists() || individualDir.mkdir())) {
                    individualCacheDir2 = individualDir;
                }
                try {
                    diskCache = new LruDiskCache(individualCacheDir2, reserveCacheDir, generator, diskCacheSize, maxFileCount);
                } catch (IOException err) {
                    L.log(Log.ERROR, err, null);
                }
            }
            if (diskCache == null) {
                File individualCacheDir3 = StorageUtils.getCacheDirectory(appContext, true);
                // The unlimited cache keeps files with no size or count cap, in the
                // external-preferred cache dir, with the reserve dir as its fallback.
                diskCache = new UnlimitedDiskCache(individualCacheDir3, reserveCacheDir, generator);
            }
            config.diskCache = diskCache;
        }
        if (config.memoryCache == null) {
            Context appContext = config.context;
            int memoryCacheSize2 = config.memoryCacheSize;
            if (memoryCacheSize2 == 0) {
                ActivityManager am = (ActivityManager) appContext.getSystemService(ACTIVITY_SERVICE);
                int memoryClass = am.getMemoryClass();
                if ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    memoryClass = am.getLargeMemoryClass();
                }
                // Takes one eighth of the app's heap class in bytes: a memory class of 256 gives
                // 1048576 * 256 / 8 = 33554432 bytes (32 MB); apps flagged for a large heap use
                // the large memory class instead.
                memoryCacheSize2 = 1048576 * memoryClass / 8;
            }
            config.memoryCache = new LruMemoryCache(memoryCacheSize2);
        }
        // When one image may not be kept at several sizes, the memory cache is wrapped so that
        // keys the fuzzy comparator treats as equal replace each other.
        if (config.denyCacheImageMultipleSizesInMemory) {
            MemoryCache memoryCache2 = config.memoryCache;
            Comparator<String> keyComparator = MemoryCacheUtils.createFuzzyKeyComparator();
            config.memoryCache = new FuzzyKeyMemoryCache(memoryCache2, keyComparator);
        }
        if (config.downloader == null) {
            Context appContext = config.context;
            config.downloader = new BaseImageDownloader(appContext);
        }
        if (config.decoder == null) {
            boolean loggingEnabled = config.writeLogs;
            config.decoder = new BaseImageDecoder(loggingEnabled);
        }
        if (config.defaultDisplayImageOptions == null) {
            DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
            config.defaultDisplayImageOptions = new DisplayImageOptions(options, null);
        }

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(config, null);
        // Double-checked locking creates the process-wide ImageLoader once; the inner check stops
        // two threads that both saw null from each creating one.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        ImageLoader loader = ImageLoader.instance;
        imageLoader = loader;
        synchronized (loader) {
            // The configuration is installed only on the first call; when this activity opens
            // again, the loader keeps its first configuration and only logs a warning.
            if (loader.configuration == null) {
                boolean debugLogs = L.writeDebugLogs;
                if (debugLogs) {
                    L.log(Log.DEBUG, null, "Initialize ImageLoader with configuration", new Object[0]);
                }
                Collections.synchronizedMap(new HashMap());
                new WeakHashMap();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new DefaultConfigurationFactory.DefaultThreadFactory(5, "uil-pool-d-"));
                loader.configuration = configuration;
            } else {
                L.w("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }


        // A vertical list that is not reversed.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.listview);
        notFoundView = findViewById(R.id.notfoundmusic);

        // A fixed size tells the RecyclerView that changes to its items do not change the size of
        // the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);


        // Started last, so musicList, imageLoader, recyclerView and notFoundView are all set
        // before the task's callbacks use them.
        new MusicLoadTask().execute();

        // From API 23, writing system settings needs a user grant; if it is missing, the system
        // screen for this package opens on top while the load task keeps running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        }

    }


}
