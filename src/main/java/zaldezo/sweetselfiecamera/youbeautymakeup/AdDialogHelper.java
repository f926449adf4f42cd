/*
 * Loads one interstitial from one of four ad networks and, once that ad is closed, fails to load
 * or fails to show, calls dismissAndStart. That method closes the held dialog if it is showing and
 * then starts the given intent. Each show method builds its ad with a unit id read through
 * PreferenceManager and registers listeners that show the ad as soon as it loads. The caller sets
 * dialog before calling a show method when a dialog should be closed; no other state is kept
 * between calls.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Dialog;
import android.content.Intent;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One interstitial of the configured network in front of a screen (the rate screen after back on
 * home). Whatever the outcome, the dialog goes and the screen opens.
 */
public class AdDialogHelper {

    /**
     * Used both as the context that loads and shows the ads and as the activity that starts the
     * next screen.
     */
    public MainActivity activity;
    /**
     * Set by the caller and may stay null, in which case dismissAndStart only starts the intent.
     */
    public Dialog dialog;

    public AdDialogHelper(MainActivity activity) {
        this.activity = activity;
    }

    public void dismissAndStart(Intent intent) {
        // Skips dismiss when there is no dialog or it is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Every ending path of the four show methods reaches this line, so the next screen opens
        // whether or not an ad appeared.
        activity.startActivity(intent);
    }

    public void showGoogleAd(final Intent intent) {
        // The ad object exists only inside onAdLoaded, so its full-screen callback is attached
        // there, before show.
        InterstitialAd.load(activity, PreferenceManager.getPrimaryInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Closing the ad and failing to show it both continue to the screen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        dismissAndStart(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        dismissAndStart(intent);
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Without an ad the screen still opens.
                dismissAndStart(intent);
            }
        });
    }

    public void showAppnextAd(final Intent intent) {
        final Interstitial interstitial = new Interstitial(activity, PreferenceManager.getAppnextPlacementId());
        // A placement id of "NA" skips the ad: the screen opens at once and nothing is loaded.
        if (interstitial.getPlacementID().equals("NA")) {
            dismissAndStart(intent);
            return;
        }
        interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String placementId) {
                // The ad is shown as soon as it has loaded.
                interstitial.showAd();
            }
        });
        interstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                dismissAndStart(intent);
            }
        });
        interstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                dismissAndStart(intent);
            }
        });
        // The load starts only after all three callbacks are in place, so none of its outcomes is
        // missed.
        interstitial.loadAd();
    }

    public void showFacebookAd(final Intent intent) {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, PreferenceManager.getFacebookPlacementId());
        // The same "NA" rule as for Appnext.
        if (interstitialAd.getPlacementId().equals("NA")) {
            dismissAndStart(intent);
            return;
        }
        // Only dismissal and error continue to the screen; display, click and impression events do
        // nothing.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissAndStart(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissAndStart(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public void showApplovinAd(final Intent intent) {
        // This network has no "NA" check; a bad id ends in onAdLoadFailed, which still opens the
        // screen.
        final MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(PreferenceManager.getApplovinInterstitialId(), activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                maxInterstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // onAdHidden is the close of an ad that was shown.
                dismissAndStart(intent);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                dismissAndStart(intent);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                dismissAndStart(intent);
            }
        });
        // The listener is set before the load so that every outcome is caught.
        maxInterstitialAd.loadAd();
    }
}
