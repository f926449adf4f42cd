/*
 * Passed to the gallery's app-open ad load. A loaded ad gets an AppOpenFullScreenCallback and is
 * shown in the fragment's activity. A failed load calls finishAdFlow at once, so each outcome
 * reaches finishAdFlow.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.GalleryFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad on leaving the gallery: shown when loaded; a failure ends the flow.
 */
public class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public GalleryFragment fragment;

    public AdLoadCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // The callback is attached before show.
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(fragment));
        appOpenAd.show(fragment.getActivity());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        fragment.finishAdFlow();
    }
}
