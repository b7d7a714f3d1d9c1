/*
 * Shows eight SIM choice cards and a native ad. Any card tap shows a progress overlay and, after a
 * fixed 3 s delay, runs SimNavigationRunnable with this activity. Every card gets the same action,
 * so which card was tapped is not passed on. Pending runs live on the shared handler: a repeated
 * tap clears them before posting anew, and the back button clears them before closing the screen.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.MyApplication;

import listener.SimAdListener;
import listener.SimNavigationRunnable;

import java.util.ArrayList;

public class SelectedSim extends AppCompatActivity {
    /**
     * All eight cards are wired to one identical action; they differ only in the layout id they
     * come from.
     */
    public CardView simCard1;
    public CardView simCard2;
    public CardView simCard3;
    public CardView simCard4;
    public CardView simCard5;
    public CardView simCard6;
    public CardView simCard7;
    public CardView simCard8;
    public ImageView backButton;
    public RelativeLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ArrayList<View> adViews;
    public ProgressBar progressBar;
    public ImageView nativeIcon;
    public TextView adTitleView;
    public MediaView mediaView;
    public Button installButton;
    public TextView ratingView;
    public TextView descriptionView;
    public RelativeLayout progressLayout;
    /**
     * Holds every pending delayed run for this screen; both the card taps and the back button
     * clear it as a whole.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_sim);

        adContainer = findViewById(R.id.rvAd);
        nativeAdView = findViewById(R.id.na_view);
        nativeIcon  = findViewById(R.id.na_icon);
        adTitleView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        progressBar = findViewById(R.id.progressBar);
        installButton = findViewById(R.id.install);

        ratingView = findViewById(R.id.rating);
        descriptionView = findViewById(R.id.description);
        // The install button and the media view are collected in adViews; the ad listener receives
        // the activity, whose public fields include this list.
        adViews = new ArrayList<View>();
        adViews.add(installButton);
        adViews.add(mediaView);
        String appKey = MyApplication.appKey;
        // Same request as the music list screen: static caching only, all creative types, and
        // short, low-quality video, with a listener that receives this activity.
        nativeAd = new NativeAd(this, appKey);
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new SimAdListener(SelectedSim.this));
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));





        // Looked up before any card listener is attached, so showProgressThenProceed always finds
        // the overlay.
        progressLayout = findViewById(R.id.rl_progress);
        backButton = findViewById(R.id.tvBack);
        simCard1 = findViewById(R.id.sim1);
        simCard2 = findViewById(R.id.sim2);
        simCard3 = findViewById(R.id.sim3);
        simCard4 = findViewById(R.id.sim4);
        simCard5 = findViewById(R.id.sim5);
        simCard6 = findViewById(R.id.sim6);
        simCard7 = findViewById(R.id.sim7);
        simCard8 = findViewById(R.id.sim8);

        // SelectedSim.this names the outer activity; inside the anonymous listener, plain this
        // would be the listener itself.
        simCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        simCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressThenProceed(SelectedSim.this);
            }
        });
        // Back drops a delay that is still pending and closes this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null removes every callback and message on the handler, not only the
                // navigation run.
                handler.removeCallbacksAndMessages(null);
                finish();
            }
        });


    }

    /**
     * Shows the progress overlay, then runs SimNavigationRunnable after 3000 ms on the screen's
     * handler, which is bound to the UI thread's looper. A new tap replaces a run that is still
     * pending.
     */
    public static void showProgressThenProceed(SelectedSim selectedSim) {
        // Being static and taking the activity as a parameter, the method reads the activity's
        // public fields directly; the overlay is shown before the delay is scheduled, so it is
        // visible throughout the wait.
        selectedSim.progressLayout.setVisibility(View.VISIBLE);
        selectedSim.handler.removeCallbacksAndMessages(null);
        // For example, two taps 1 s apart leave a single run, 3 s after the second tap, which is 4
        // s after the first.
        selectedSim.handler.postDelayed(new SimNavigationRunnable(selectedSim), 3000);
    }




}
