package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The splash ad's end: closing it, or failing to show it, goes on to the next screen.
 */
public class FullScreenCallback extends FullScreenContentCallback {

    public InterstitialAdManager manager;
    public Intent intent;

    public FullScreenCallback(InterstitialAdManager manager, Intent intent) {
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.startNextActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.startNextActivity(intent);
    }
}
