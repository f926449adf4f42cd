/*
 * Shows one full-screen interstitial on the splash screen and then moves on to the next activity.
 * showSplashAd picks a starting network from the stored ad-network preference, or shows an update
 * dialog when the stored version code is not "4.0.0". Each loader shows its ad once it has loaded
 * and calls startNextActivity when the ad is closed. On failure, the loader passes the same intent
 * to another loader chosen by that preference. For example, with "facebook" stored, a Facebook
 * error falls back to AdMob, and an AdMob load failure goes on to the Adx unit.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SplashActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {

    /**
     * Host activity: ads are shown on it, and it is finished once the next activity starts.
     */
    public Activity activity;
    /**
     * Last AdMob ad delivered to loadAdmobInterstitial; set to null when a load fails.
     */
    public InterstitialAd adMobInterstitial;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadApplovinInterstitial(Intent intent) {
        // A new Max ad is created and loaded on every call, with its unit ID read from preferences
        // at that moment.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(PreferenceManager.sharedPreferences.getString("applovin_ineterstitial_splash", ""), this.activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Closing the ad is the normal exit: continue to the next screen.
                InterstitialAdManager.this.startNextActivity(intent);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String str, MaxError maxError) {
                // Fallback depends on the preferred network: with "google" or "facebook" Appnext
                // is tried next, with "appnext" the user goes straight on, and with "applovin"
                // AdMob is tried. onAdLoaded and onAdDisplayFailed use the same table.
                String adNetwork = PreferenceManager.getAdNetwork();
                switch (adNetwork) {
                    case "google":
                    case "facebook":
                        InterstitialAdManager.this.loadAppnextInterstitial(intent);
                        return;
                    case "appnext":
                        InterstitialAdManager.this.startNextActivity(intent);
                        return;
                    case "applovin":
                        InterstitialAdManager.this.loadAdmobInterstitial(intent);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // A load callback alone does not mean the ad can be shown; if it is not ready, the
                // same fallback as a failed load applies.
                if (maxInterstitialAd.isReady()) {
                    maxInterstitialAd.showAd();
                    return;
                }
                String adNetwork = PreferenceManager.getAdNetwork();
                switch (adNetwork) {
                    case "google":
                    case "facebook":
                        InterstitialAdManager.this.loadAppnextInterstitial(intent);
                        return;
                    case "appnext":
                        InterstitialAdManager.this.startNextActivity(intent);
                        return;
                    case "applovin":
                        InterstitialAdManager.this.loadAdmobInterstitial(intent);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                String adNetwork = PreferenceManager.getAdNetwork();
                switch (adNetwork) {
                    case "google":
                    case "facebook":
                        InterstitialAdManager.this.loadAppnextInterstitial(intent);
                        return;
                    case "appnext":
                        InterstitialAdManager.this.startNextActivity(intent);
                        return;
                    case "applovin":
                        InterstitialAdManager.this.loadAdmobInterstitial(intent);
                        return;
                    default:
                        return;
                }
            }
        });
        maxInterstitialAd.loadAd();
    }

    public void loadAppnextInterstitial(Intent intent) {
        try {
            // A new Appnext ad object is built on each call, so its callbacks capture this call's
            // intent.
            Interstitial interstitial = new Interstitial(this.activity, PreferenceManager.sharedPreferences.getString("appnext_ineterstitial_splash", ""));
            interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String str) {
                    // An ad reported as loaded but not actually loaded sends the user on instead
                    // of waiting.
                    if (!interstitial.isAdLoaded()) {
                        InterstitialAdManager.this.startNextActivity(intent);
                    } else {
                        interstitial.showAd();
                    }
                }
            });
            interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                }
            });
            interstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            interstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    InterstitialAdManager.this.startNextActivity(intent);
                }
            });
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String str) {
                    // With "appnext" preferred, an Appnext error moves on to AdMob; with "google",
                    // "facebook" or "applovin" the user goes on without another ad.
                    String adNetwork = PreferenceManager.getAdNetwork();
                    switch (adNetwork) {
                        case "google":
                        case "facebook":
                        case "applovin":
                            InterstitialAdManager.this.startNextActivity(intent);
                            return;
                        case "appnext":
                            InterstitialAdManager.this.loadAdmobInterstitial(intent);
                            return;
                        default:
                            return;
                    }
                }
            });
            // With a placement ID of "NA", no ad is requested and the next activity starts at
            // once; the callbacks registered above never fire.
            if (interstitial.getPlacementID().equals("NA")) {
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            interstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSplashAd(Intent intent) {
        // The Google Mobile Ads SDK is initialized before either branch, so the update-dialog path
        // initializes it too.
        MobileAds.initialize(this.activity, SplashActivity.defaultStatus);
        // Ads are only tried when the stored version code equals "4.0.0"; any other value shows
        // the update dialog instead.
        if (PreferenceManager.sharedPreferences.getString("version_code", "").equals("4.0.0")) {
            String adNetwork = PreferenceManager.getAdNetwork();
            // For example, with "appnext" stored, an Appnext error leads to AdMob, and an AdMob
            // load failure leads to the Adx unit.
            switch (adNetwork) {
                case "google":
                    loadAdmobInterstitial(intent);
                    return;
                case "appnext":
                    loadAppnextInterstitial(intent);
                    return;
                case "facebook":
                    loadFacebookInterstitial(intent);
                    return;
                case "applovin":
                    loadApplovinInterstitial(intent);
                    return;
                default:
                    return;
            }
        }
        // Stored version differs from this build: show the update dialog
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.update_dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Not cancelable, so Back or an outside touch cannot dismiss it; only the two buttons
        // wired below act on it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.version_name)).setText("V" + PreferenceManager.sharedPreferences.getString("version_code", ""));
        // Both button listeners receive this manager; the second one also gets the dialog and the
        // intent.
        dialog.findViewById(R.id.playlink).setOnClickListener(new PlayLinkClickListener(this));
        dialog.findViewById(R.id.not_click).setOnClickListener(new NotClickListener(this, dialog, intent));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Common exit for every ad path: it starts the target and finishes the splash activity, so
     * Back does not return to it.
     */
    public void startNextActivity(Intent intent) {
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void loadFacebookInterstitial(Intent intent) {
        try {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this.activity, PreferenceManager.sharedPreferences.getString("fb_ineterstitial_splash", ""));
            // The listener is attached through the load config built here, which is passed to
            // loadAd below.
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    InterstitialAdManager.this.startNextActivity(intent);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown only if the SDK confirms it is loaded; otherwise the user
                    // goes on without an ad.
                    if (!interstitialAd.isAdLoaded()) {
                        InterstitialAdManager.this.startNextActivity(intent);
                    } else {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("TAG", "ADD ERROR = " + adError.getErrorCode() + adError.getErrorMessage());
                    // Facebook fallback: with "google" or "appnext" preferred it tries AppLovin
                    // Max, with "facebook" it tries AdMob, and with "applovin" it tries Appnext.
                    String adNetwork = PreferenceManager.getAdNetwork();
                    switch (adNetwork) {
                        case "google":
                        case "appnext":
                            InterstitialAdManager.this.loadApplovinInterstitial(intent);
                            return;
                        case "facebook":
                            InterstitialAdManager.this.loadAdmobInterstitial(intent);
                            return;
                        case "applovin":
                            InterstitialAdManager.this.loadAppnextInterstitial(intent);
                            return;
                        default:
                            return;
                    }
                }
            }).build();
            // Same "NA" shortcut as in the Appnext loader.
            if (interstitialAd.getPlacementId().equals("NA")) {
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            interstitialAd.loadAd(loadAdConfig);
        } catch (Exception e) {
            // An exception while building or loading still sends the user on to the next activity,
            // so the splash does not stay on screen.
            this.activity.startActivity(intent);
            this.activity.finish();
            e.printStackTrace();
        }
    }

    public final void loadAdmobInterstitial(final Intent intent) {
        InterstitialAd.load(this.activity, PreferenceManager.sharedPreferences.getString("admob_ineterstitial_splash", ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                InterstitialAdManager.this.adMobInterstitial = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // FullScreenCallback receives this manager and the intent, and handles the
                // full-screen events of the shown ad.
                if (InterstitialAdManager.this.adMobInterstitial != null) {
                    InterstitialAdManager.this.adMobInterstitial.show(InterstitialAdManager.this.activity);
                    InterstitialAdManager.this.adMobInterstitial.setFullScreenContentCallback(new FullScreenCallback(InterstitialAdManager.this, intent));
                    return;
                }
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // A failed AdMob load clears the stored ad, then tries the Adx unit ID through the
                // same InterstitialAd.load API.
                InterstitialAdManager.this.adMobInterstitial = null;
                InterstitialAdManager.loadAdxInterstitial(InterstitialAdManager.this, intent);
            }
        });
    }

    /**
     * Because it is static, it takes the manager explicitly; results for the
     * "adx_ineterstitial_splash" unit are handled by AdxInterstitialLoadCallback.
     */
    public static void loadAdxInterstitial(final InterstitialAdManager interstitialAdManager, final Intent intent) {
        InterstitialAd.load(interstitialAdManager.activity, PreferenceManager.sharedPreferences.getString("adx_ineterstitial_splash", ""), new AdRequest.Builder().build(), new AdxInterstitialLoadCallback(interstitialAdManager, intent));
    }
}
