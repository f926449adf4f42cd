/*
 * Reuses the home screen's permission error toast unchanged for the edit request.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

public class EditPermissionErrorListener extends CameraPermissionErrorListener {

    public EditPermissionErrorListener(HomeFrag homeFrag) {
        super(homeFrag);
    }
}
