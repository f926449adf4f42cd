/*
 * Load result of the AdX splash interstitial for InterstitialAdManager. A loaded ad is shown in
 * the manager's activity with a FullScreenCallback that moves on when the ad closes or cannot
 * show. A failed load moves on to the intent at once.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The AdX splash ad, the end of the AdMob chain: shown when loaded, and a failure goes on.
 */
public class AdxInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public InterstitialAdManager manager;
    public Intent intent;

    public AdxInterstitialLoadCallback(InterstitialAdManager manager, Intent intent) {
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(manager.activity);
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(manager, intent));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No ad: the next screen starts directly through the manager.
        manager.startNextActivity(intent);
    }
}
