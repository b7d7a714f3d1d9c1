/*
 * Shows an exit confirmation screen while a native ad loads into it. The yes button returns
 * RESULT_OK to the caller and closes the screen, the no button only closes it, and the back key
 * does nothing, so the two buttons are the only way out. Ad callbacks go to an
 * ExitNativeAdListener built with this activity, which can reach the public view fields, and the
 * ad is released again in onDestroy.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    public NativeAd nativeAd;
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
    /**
     * Filled in onCreate with the call-to-action button first and then the media view.
     */
    public ArrayList<View> clickViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested on the window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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

        clickViews = new ArrayList<>();
        clickViews.add(ctaButton);
        clickViews.add(neMedia);
        String appKey = MyApplication.appKey;
        nativeAd = new NativeAd(this, appKey);
        nativeAd.setPrivacyPolicyColor(0);
        // The listener is attached before loadAd, so every load callback finds it in place.
        nativeAd.setAdListener(new ExitNativeAdListener(this));
        // The request accepts any creative type but only statically cached assets, and asks for
        // short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        // Some themes give no action bar, so it is hidden only when one exists.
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
        // nativeAd is always assigned in onCreate, so it is non-null by the time this runs.
        nativeAd.destroy();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnno:
                // No result is set, so the caller receives RESULT_CANCELED and StartActivity stays
                // open.
                finish();
                break;
            case R.id.btnyes:
                // StartActivity opens this screen with request code 101 and finishes itself on
                // RESULT_OK, so pressing yes closes both screens.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
