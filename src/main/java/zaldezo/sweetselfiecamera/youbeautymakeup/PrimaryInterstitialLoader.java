package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * The primary AdMob interstitial: shown like the backup one; a failure moves on to AppLovin when
 * the network is "facebook" (which came first), to Facebook otherwise.
 */
public class PrimaryInterstitialLoader extends BackupInterstitialLoader {

    public PrimaryInterstitialLoader(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.googleInterstitial = null;
        if (PreferenceManager.getAdNetwork().equals("facebook")) {
            activity.loadAppLovinInterstitial();
        } else {
            activity.loadFacebookInterstitial();
        }
    }
}
