package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The backup AdMob interstitial before the gallery. A loaded ad shows while the activity is
 * started and the gallery follows when it closes; a failure moves on to the primary unit.
 */
public class BackupInterstitialLoader extends InterstitialAdLoadCallback {

    public MainActivity activity;

    public BackupInterstitialLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.googleInterstitial = interstitialAd;
        if (!activity.isStarted) {
            activity.dismissAdAndContinue();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.dismissAdAndContinue();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.dismissAdAndContinue();
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.googleInterstitial = null;
        MainActivity.loadGoogleInterstitial(activity);
    }
}
