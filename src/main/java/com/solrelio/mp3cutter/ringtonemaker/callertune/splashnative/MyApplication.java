/*
 * Starts the push service and the SDK setup once per process in onCreate. It also offers static
 * helpers that put a banner from one of three ad libraries into a FrameLayout the caller supplies.
 * The shared appKey is read by ExitActivity and StartActivity when they create their Appnext
 * native and interstitial ads.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import listeners.BannerAdListener;

import push.PushService;

import setup.SdkInitializer;

public class MyApplication extends Application {

    /**
     * Read as a static value by other activities, so changing it here changes the key for every
     * Appnext ad they create.
     */
    public static String appKey = "YOUR_APPNEXT_PLACEMENT_ID";

    /**
     * Converts the screen width from pixels to dp by dividing by density and truncating. For
     * example, 1080 px at density 2.625 gives 411 dp, and the adaptive banner is anchored to that
     * width in the current orientation.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density));
    }

    /**
     * The appKey parameter shadows the static field and is used here as the ad unit id. The view
     * joins the container before it is sized and loaded.
     */
    public static void loadGoogleBanner(Activity activity, FrameLayout adContainer, String  appKey) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(appKey);
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.setAdSize(getAdaptiveBannerSize(activity));
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener());
    }

    /**
     * Only creates the banner view and adds it with wrap-content size plus centered and
     * bottom-aligned rules; no load call is made here.
     */
    public static void loadStartAppBanner(Context context, FrameLayout adContainer) {
        Banner banner = new Banner(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.addView(banner, layoutParams);
    }

    public static void loadFacebookBanner(Context context, FrameLayout adContainer, String placementId) {
        // Fixed-height banner of 50 dp built with the given placement id.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            public void onAdClicked(Ad ad) {
            }

            // The container is emptied first, so the loaded banner ends up as its only child.
            public void onAdLoaded(Ad ad) {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(adView);
            }

            // Load errors are ignored, so after a failure the container stays empty.
            public void onError(Ad ad, AdError adError) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        // loadAd returns before the ad arrives, so the clearing below runs right after the request
        // and the banner is only added later in onAdLoaded.
        adView.loadAd();
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Push options: no automatic permission prompt, messages shown as notifications even while
        // the app is in focus, unsubscribe when notifications are disabled, and other receivers
        // filtered. init applies them before SdkInitializer runs.
        PushService.Builder builder = PushService.startInit(this);
        builder.setAutoPrompt(false);
        builder.setInFocusDisplay(PushService.DisplayOption.Notification);
        builder.setUnsubscribeWhenDisabled(true);
        builder.setFilterOtherReceivers(true);
        builder.init();
        SdkInitializer.initialize(this);
    }
}
