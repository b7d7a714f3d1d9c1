/*
 * Runs the home screen, whose six buttons open the editor, the creations list and the policy page,
 * the store listing or a more-apps link, or a share sheet. onCreate resolves the realtime database
 * for the app's configured URL and creates its repo on first use. It then registers a
 * UserDataListener on the "user" child in RegistrationTracker and schedules the attach on the
 * repo, and onDestroy removes that same registration again. The screen also loads an interstitial,
 * requests storage permissions, and on the first launches, while the stored lastVersion is below
 * 3, rebuilds the songs table in the background. The back key and the start button both launch
 * screens with request code 101, and a RESULT_OK from either finishes this activity.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import static android.os.Build.VERSION_CODES.M;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.appnext.ads.interstitial.Interstitial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MainActivity;
import com.solrelio.mp3cutter.ringtonemaker.callertune.activity.MyCreationActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import appcore.CloudApp;

import checks.NullChecks;

import config.AdConfig;

import database.AddListenerTask;
import database.DatabaseProvider;
import database.DatabaseSetupException;
import database.DbQuery;
import database.DbReference;
import database.RealtimeDatabase;
import database.ValueListener;

import dbcore.DataPath;
import dbcore.DataRepo;
import dbcore.ListenerRegistration;
import dbcore.RegistrationTracker;
import dbcore.RepoRegistry;
import dbcore.ValueListenerRegistration;

import dbquery.QueryOptions;
import dbquery.QueryTarget;

import dbutil.DbUtils;
import dbutil.ParsedDbUrl;
import dbutil.PathValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.InterstitialClickedCallback;
import listeners.InterstitialClosedCallback;
import listeners.InterstitialErrorCallback;
import listeners.InterstitialLoadedCallback;
import listeners.InterstitialOpenedCallback;
import listeners.UserDataListener;

import progress.ProgressHelper;

import app.songs.SongRepository;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout creationButton;
    public LinearLayout startButton, rateButton, moreButton, policyButton, shareButton;
    public DbReference rootReference;
    public RealtimeDatabase database;
    /**
     * Static and created at class load; the more-apps button reads its getMoreapps link.
     */
    public static AdConfig appConfig = new AdConfig();
    /**
     * Built with this activity at construction time. Its lifecycle is kept in step by the onPause,
     * onResume and onBackPressed forwarding below.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Created in onCreate; the creations button shows it only once isAdLoaded reports true.
     */
    public Interstitial interstitialAd;
    /**
     * Assigned in onCreate before DatabaseUpdateTask is started, because the task's onPostExecute
     * writes through it.
     */
    public SharedPreferences prefs = null;
    /**
     * Kept so onDestroy can remove exactly this object from the tracker.
     */
    public ValueListenerRegistration userRegistration;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is acted on. For example, pressing yes in ExitActivity returns
        // RESULT_OK with code 101, so this screen finishes as well. Results for code 1 (creations,
        // policy) are ignored.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    @SuppressLint("ShowToast")
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The back key always opens ExitActivity, and this
        // screen only closes if that screen returns RESULT_OK.
        startAppAd.onBackPressed();
        startActivityForResult(new Intent(this, ExitActivity.class), 101);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llStart:
                // MainActivity is launched first, then the ad is shown. loadAd right after fetches
                // the next ad for a later click.
                startActivityForResult(new Intent(this, MainActivity.class), 101);
                startAppAd.showAd();
                startAppAd.loadAd();
                return;
            case R.id.llCreation:
                startActivityForResult(new Intent(this, MyCreationActivity.class), 1);
                // When no interstitial has loaded yet, the creations screen opens with no ad.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.showAd();
                }
                return;
            case R.id.ivPolicy:
                startActivityForResult(new Intent(this, PolicyActivity.class), 1);
                return;
            case R.id.llMore:
                if (appConfig == null) {
                    return;
                }
                // An empty moreapps value shows the no-connection toast and opens nothing.
                if (!appConfig.getMoreapps().isEmpty()) {
                    Uri parse = Uri.parse(appConfig.getMoreapps());
                    Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the link; it is caught and turned into a toast.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
                }
                return;
            case R.id.llRate:
                // The store link is built from the package name: package a.b gives
                // ...details?id=a.b.
                Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, parse2);
                try {
                    startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.llShare:
                // Writes the launcher icon as a PNG at quality 100 to image.png in the external
                // cache dir, overwriting any earlier copy. Any write failure is rethrown as a
                // RuntimeException from the click handler.
                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                File file = new File(getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    decodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("image/*");
                intent3.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                Uri uri;
                // On API 23 and above the file is shared as a FileProvider content URI whose
                // authority is the package name plus ".provider", and that authority has to match
                // a provider declared in the manifest. Older versions share a plain file URI.
                if (Build.VERSION.SDK_INT >= M) {
                    uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent3.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent3, "Share Image using"));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Fullscreen is set here after setContentView, the reverse of ExitActivity's order.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CloudApp app = CloudApp.getInstance();
        app.ensureNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        RealtimeDatabase db;
        // Resolve the database instance for the configured URL
        synchronized (RealtimeDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            NullChecks.requireNonNull(app, "Provided FirebaseApp must not be null.");
            app.ensureNotDeleted();
            DatabaseProvider provider = app.components.get(DatabaseProvider.class);
            NullChecks.requireNonNull(provider, "Firebase Database component is not present.");
            ParsedDbUrl parsedUrl = DbUtils.parseDatabaseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                String message = "Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString();
                throw new DatabaseSetupException(message);
            }
            db = provider.get(parsedUrl.repoInfo);
        }
        database = db;
        // Create the repo on first use
        synchronized (db) {
            if (db.repo == null) {
                db.repo = RepoRegistry.create(db.config, db.repoInfo, db);
            }
        }
        DataRepo repo = db.repo;
        DataPath rootPath = DataPath.ROOT;
        rootReference = new DbReference(repo, rootPath);
        FirebaseAnalytics.getInstance(this);
        DbQuery rootQuery = rootReference;
        // A reference at ROOT has an empty path, so this takes the root-child validation branch
        // for "user".
        if (rootQuery.path.isEmpty()) {
            PathValidator.validateRootChild("user");
        } else {
            PathValidator.validateChild("user");
        }
        // Appends "user" to the root path, giving the reference the listener is attached to.
        DataPath userPath = rootQuery.path.child(new DataPath("user"));
        DataRepo rootRepo = rootQuery.repo;
        DbQuery userQuery = new DbReference(rootRepo, userPath);
        // Listen for value changes under "user"
        UserDataListener userListener = new UserDataListener(this);
        DataRepo userRepo = userQuery.repo;
        DataPath queryPath = userQuery.path;
        QueryOptions queryOptions = userQuery.params;
        // The target pairs the "user" path with that reference's query params. The registration
        // then ties together the repo, the listener and the target.
        QueryTarget target = new QueryTarget(queryPath, queryOptions);
        ValueListenerRegistration registration = new ValueListenerRegistration(userRepo, userListener, target);
        userRegistration = registration;
        RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        // The tracker maps a registration to a list of equal registrations under one lock. A
        // registration with a non-default target is also recorded under an equal registration
        // built on the default query for the same path. It is then marked user-initiated, checked
        // to be neither removed nor already given a removal listener, and handed the tracker as
        // its removal listener.
        synchronized (tracker.registrations) {
            List<ListenerRegistration> list = tracker.registrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                tracker.registrations.put(registration, list);
            }
            list.add(registration);
            // Also track the registration under the default query for its path
            if (!registration.target.isDefault()) {
                QueryTarget defaultTarget = QueryTarget.atPath(registration.target.path);
                DataRepo registrationRepo = registration.repo;
                ValueListener registrationListener = registration.listener;
                ValueListenerRegistration defaultRegistration = new ValueListenerRegistration(registrationRepo, registrationListener, defaultTarget);
                List<ListenerRegistration> defaultList = tracker.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    tracker.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.userInitiated = true;
            DbUtils.check(!registration.isRemoved(), "");
            DbUtils.check(registration.removalListener == null, "");
            registration.removalListener = tracker;
        }
        // Bookkeeping is finished first; the listener itself is attached later by AddListenerTask
        // on the repo's scheduler.
        userQuery.repo.schedule(new AddListenerTask(userQuery, registration));
        String appKey = MyApplication.appKey;
        // Uses the same key as the exit screen's native ad. All five callbacks get this activity,
        // and loadAd starts fetching so the creations button can show the ad later.
        interstitialAd = new Interstitial(this, appKey);
        interstitialAd.setOnAdLoadedCallback(new InterstitialLoadedCallback(this));
        interstitialAd.setOnAdOpenedCallback(new InterstitialOpenedCallback(this));
        interstitialAd.setOnAdClickedCallback(new InterstitialClickedCallback(this));
        interstitialAd.setOnAdClosedCallback(new InterstitialClosedCallback(this));
        interstitialAd.setOnAdErrorCallback(new InterstitialErrorCallback(this));
        interstitialAd.loadAd();

        // Checked only on API 23 and above. If either storage permission is missing, both are
        // requested with code 10.
        if (Build.VERSION.SDK_INT >= M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, 10);
            }
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A fresh install reads the default 0, and 0 < 3 starts the rebuild. Once onPostExecute
        // stores 3, later launches skip it.
        int lastVersion = prefs.getInt("lastVersion", 0);
        if (3 > lastVersion) {
            new StartActivity.DatabaseUpdateTask(this).execute("");
        }
        // Each button routes to onClick, which picks the action by view id.
        startButton = findViewById(R.id.llStart);
        startButton.setOnClickListener(this);
        creationButton = findViewById(R.id.llCreation);
        creationButton.setOnClickListener(this);
        rateButton = findViewById(R.id.llRate);
        rateButton.setOnClickListener(this);
        moreButton = findViewById(R.id.llMore);
        moreButton.setOnClickListener(this);
        policyButton = findViewById(R.id.ivPolicy);
        policyButton.setOnClickListener(this);
        shareButton = findViewById(R.id.llShare);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "user" listener holds this activity, so it leaves the tracker with it.
        RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        synchronized (tracker.registrations) {
            // The list is found by registration equality, but the loop removes by identity and
            // stops at the first hit. An equal registration in the same list is therefore kept,
            // and the map key is dropped only when the list becomes empty.
            List<ListenerRegistration> list = tracker.registrations.get(userRegistration);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == userRegistration) {
                        list.remove(i);
                        break;
                    }
                }
                if (list.isEmpty()) {
                    tracker.registrations.remove(userRegistration);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the ad object; onResume mirrors it.
        startAppAd.onPause();
    }

    @Override
    @TargetApi(M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                // For code 4, only a denied first result matters. If read storage is still not
                // granted, it is requested again with code 1, which falls through to the default
                // case.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{permission.READ_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                    return;
                }
                return;
            case 2000:
                // Both permissions start as granted, so one missing from the response counts as
                // granted. For example, a response holding only WRITE denied leaves WRITE -1 and
                // READ 0, which fails the check below.
                HashMap<String, Integer> results = new HashMap<>();
                results.put(permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                results.put(permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty result array, as from an interrupted request, ends handling with no
                // action.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        results.put(permissions[i], grantResults[i]);
                    }
                    if (results.get(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && results.get(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // If the system would show a rationale for either permission, a dialog offers
                    // to ask again. Otherwise, as after a permanent denial, a toast points the
                    // user to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_EXTERNAL_STORAGE)) {
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Re-requests with code 2000, so further denials come back
                                        // to this same case.
                                        StartActivity.this.requestMissingPermissions();
                                        return;
                                    // Cancel and any other button just dismiss the dialog.
                                    case 0:
                                    default:
                                        return;
                                }
                            }
                        };
                        new AlertDialog.Builder(this)
                                .setMessage("Permission required for this app")
                                .setPositiveButton("OK", listener)
                                .setNegativeButton("Cancel", listener)
                                .create()
                                .show();
                        return;
                    }
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Any other code, including the 10 used in onCreate, returns without action.
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    /**
     * An inner class, so onPostExecute can reach the outer prefs field. onPreExecute shows the
     * progress dialog on the UI thread, doInBackground rebuilds the table off it, and
     * onPostExecute closes the dialog and records the version.
     */
    public class DatabaseUpdateTask extends AsyncTask {
        public Context context;
        public SongRepository repository;

        public DatabaseUpdateTask(Context context) {
            this.context = context;
            repository = new SongRepository(context);
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Clear the stored songs and insert the defaults again
            repository.dbHelper.getWritableDatabase().delete("songs", null, null);
            repository.insertDefaultSongs();
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            ProgressHelper.dismissProgressDialog();
            SharedPreferences.Editor editor = prefs.edit();
            // Stores 3, the threshold checked in onCreate, so the rebuild does not run on later
            // launches. apply writes asynchronously.
            editor.putInt("lastVersion", 3);
            editor.apply();
        }

        @Override
        public void onPreExecute() {
            ProgressHelper.showProgressDialog(context);
        }
    }

    /**
     * Collects only the ungranted permissions, write first and then read. For example, write
     * granted and read denied gives just READ. An empty list sends no request, and code 2000
     * routes the answer back to the dialog case above.
     */
    private void requestMissingPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE);
        ArrayList<String> permissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 2000);
        }
    }
}
