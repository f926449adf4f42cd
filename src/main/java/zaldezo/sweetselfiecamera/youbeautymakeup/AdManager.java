package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The AdMob banner of a screen, shown when the ads configuration holds a banner id.
 */
public class AdManager {

    public Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public String getBannerId() {
        return PreferenceManager.sharedPreferences.getString("admob_banner", "");
    }

    /**
     * True when the configuration holds a banner id that is not "" or "NA".
     */
    public boolean isEnabled() {
        String bannerId = getBannerId();
        return !bannerId.equals("") && !bannerId.equals("NA");
    }

    /**
     * Adds the banner to the container, which must be a ViewGroup.
     */
    public void showBanner(View container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(getBannerId());
        ((ViewGroup) container).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
