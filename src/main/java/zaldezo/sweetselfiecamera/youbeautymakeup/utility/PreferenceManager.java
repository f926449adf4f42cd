package zaldezo.sweetselfiecamera.youbeautymakeup.utility;

import android.content.SharedPreferences;

/**
 * The ads configuration that the splash stores, one value per key of the server's answer.
 * BaseActivity sets sharedPreferences up before any screen reads it.
 */
public class PreferenceManager {

    public static SharedPreferences sharedPreferences;

    /**
     * "google", "facebook", "applovin" or "appnext".
     */
    public static String getAdNetwork() {
        return sharedPreferences.getString("ad_network", "");
    }

    public static String getPrimaryInterstitialId() {
        return sharedPreferences.getString("admob_ineterstitial", "");
    }

    public static String getBackupInterstitialId() {
        return sharedPreferences.getString("adx_ineterstitial", "");
    }

    public static String getFacebookPlacementId() {
        return sharedPreferences.getString("fb_ineterstitial", "");
    }

    public static String getApplovinInterstitialId() {
        return sharedPreferences.getString("applovin_ineterstitial", "");
    }

    public static String getAppnextPlacementId() {
        return sharedPreferences.getString("appnext_ineterstitial", "");
    }
}
