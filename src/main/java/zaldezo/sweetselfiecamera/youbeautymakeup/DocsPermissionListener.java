package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;

/**
 * Permission check of my creations: all granted runs the interstitial, then the gallery.
 */
public class DocsPermissionListener extends CameraPermissionListener {

    public DocsPermissionListener(HomeFrag homeFrag) {
        super(homeFrag);
    }

    @Override
    public void onGranted(MainActivity activity) {
        activity.showInterstitialThenOpen();
    }
}
