/* Stand-in for the AdMob SDK (not served by any registry here): every load answers "no fill" later on the main thread. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }
        });
    }

    // Never reached with a loaded ad, so showing does nothing.
    public void show(Activity activity) {
    }

    // Never shown, so the callback is not kept.
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }
}
