/*
 * Registered by AdLoadCallback on the gallery's loaded app-open ad. Both outcomes call the
 * fragment's finishAdFlow, so the flow ends whether the ad closes normally or is never shown.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.GalleryFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Closing the gallery's app-open ad, or failing to show it, ends the flow.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public GalleryFragment fragment;

    public AppOpenFullScreenCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.finishAdFlow();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        fragment.finishAdFlow();
    }
}
