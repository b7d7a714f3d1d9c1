/*
 * Shows a result screen with an optional banner and an interstitial ad, and closes on back. The
 * interstitial is created with the app key from MyApplication. It gets loaded, opened, clicked,
 * closed and error callbacks, each of which receives this activity, and is then loaded.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.MyApplication;
import com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative.StartActivity;

import listeners.InterstitialClickedCallback;
import listeners.InterstitialClosedCallback;
import listeners.InterstitialErrorCallback;
import listener.InterstitialLoadedListener;
import listeners.InterstitialOpenedCallback;

import config.AdConfig;

public class ResultActivity extends AppCompatActivity {
    public Interstitial interstitialAd;
    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        FrameLayout nativeContainer = findViewById(R.id.native_admob_container);
        AdConfig appConfig = StartActivity.appConfig;
        // The banner loads only when StartActivity's shared config is set and its flag equals 1; a
        // null config skips the banner instead of failing.
        if (appConfig != null && appConfig.getIsfbEnable() == 1) {
            MyApplication.loadFacebookBanner(this, nativeContainer, StartActivity.appConfig.getFbBanner());
        }
        String appKey = MyApplication.appKey;
        this.interstitialAd = new Interstitial(this, appKey);
        this.interstitialAd.setOnAdLoadedCallback(new InterstitialLoadedListener(this));
        this.interstitialAd.setOnAdOpenedCallback(new InterstitialOpenedCallback(this));
        this.interstitialAd.setOnAdClickedCallback(new InterstitialClickedCallback(this));
        this.interstitialAd.setOnAdClosedCallback(new InterstitialClosedCallback(this));
        this.interstitialAd.setOnAdErrorCallback(new InterstitialErrorCallback(this));
        // The callbacks are attached before loadAd, so they are in place for any event the load
        // triggers.
        this.interstitialAd.loadAd();
        this.backButton = findViewById(R.id.tvBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back only finishes this activity; nothing here shows the interstitial.
                ResultActivity.this.finish();
            }
        });
    }
}
