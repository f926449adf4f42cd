/*
 * Reuses the home screen's permission error toast unchanged for the my-creations request.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

public class DocsPermissionErrorListener extends CameraPermissionErrorListener {

    public DocsPermissionErrorListener(HomeFrag homeFrag) {
        super(homeFrag);
    }
}
