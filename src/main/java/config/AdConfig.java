/*
 * Bean that UserDataListener gets from a snapshot and stores in StartActivity.appConfig, where the
 * screens read the link, the banner flags and the ad unit strings.
 */
package config;

/**
 * The remote settings of the app, read from the "user" node of the realtime database: the
 * more-apps link and the AdMob and Facebook banners (enabled when the flag is 1). The database
 * client fills it through the setters.
 */
public class AdConfig {

    /**
     * Until remote values arrive, a fresh instance holds empty strings and zero flags, so no
     * banner is enabled; MainActivityTest puts such an instance back after it changes the
     * settings.
     */
    private String moreapps = "";
    private int isAdmobEnable = 0;
    private String adMobBanner = "";
    private int isfbEnable = 0;
    private String fbBanner = "";

    public String getMoreapps() {
        return moreapps;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public void setIsAdmobEnable(int isAdmobEnable) {
        this.isAdmobEnable = isAdmobEnable;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public void setIsfbEnable(int isfbEnable) {
        this.isfbEnable = isfbEnable;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }
}
