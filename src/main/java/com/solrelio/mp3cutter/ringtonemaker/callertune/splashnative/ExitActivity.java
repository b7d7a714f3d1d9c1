package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

import java.util.ArrayList;

import listeners.ExitNativeAdListener;

/**
 * Exit confirmation screen. It returns RESULT_OK only when the user taps yes, and the start screen
 * finishes itself on that result.
 */
public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    public NativeAd facebookNative;
    public NativeAdView adView;
    public ImageView ivIcon;
    public TextView tvTitle;
    public com.appnext.nativeads.MediaView neMedia;
    public Button ctaButton;
    public TextView tvRating;
    public TextView tvTargetLink;
    public Button btnYes, btnNo;
    public RelativeLayout rvAd;
    public ProgressBar progressBar;
    public ArrayList<View> clickViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_exit);
        rvAd = findViewById(R.id.rvAd);
        adView = findViewById(R.id.na_view);
        ivIcon = findViewById(R.id.na_icon);
        tvTitle = findViewById(R.id.na_title);
        neMedia = findViewById(R.id.na_media);
        progressBar = findViewById(R.id.progressBar);
        ctaButton = findViewById(R.id.install);
        tvRating = findViewById(R.id.rating);
        tvTargetLink = findViewById(R.id.description);

        // ctaButton and neMedia are collected here as the views meant to react to clicks on the
        // ad.
        clickViews = new ArrayList<>();
        clickViews.add(ctaButton);
        clickViews.add(neMedia);
        String appKey = MyApplication.appKey;
        facebookNative = new NativeAd(this, "YOUR_APPNEXT_PLACEMENT_ID");
        facebookNative.setPrivacyPolicyColor(0);
        facebookNative.setAdListener(new ExitNativeAdListener(this));
        facebookNative.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        btnNo = findViewById(R.id.btnno);
        btnYes = findViewById(R.id.btnyes);
        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // facebookNative is always assigned in onCreate, so it is non-null by the time this runs.
        facebookNative.destroy();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnno:
                // No leaves the result at its default of RESULT_CANCELED, so the start screen
                // stays open.
                finish();
                break;
            case R.id.btnyes:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
