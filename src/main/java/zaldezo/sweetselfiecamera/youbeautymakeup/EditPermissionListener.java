package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;

/**
 * Permission check of the edit button: all granted opens the image picker.
 */
public class EditPermissionListener extends CameraPermissionListener {

    public EditPermissionListener(HomeFrag homeFrag) {
        super(homeFrag);
    }

    @Override
    public void onGranted(MainActivity activity) {
        activity.startAction("EDIT");
    }
}
