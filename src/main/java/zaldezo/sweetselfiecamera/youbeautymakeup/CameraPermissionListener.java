package zaldezo.sweetselfiecamera.youbeautymakeup;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Home screen's permission check for the camera: all granted opens the camera; a permanently
 * denied permission shows the settings dialog. The edit and my-creations checks differ only in
 * onGranted.
 */
public class CameraPermissionListener implements MultiplePermissionsListener {

    public HomeFrag homeFrag;

    public CameraPermissionListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    public void onGranted(MainActivity activity) {
        activity.startAction("CAMERA");
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            onGranted((MainActivity) homeFrag.getActivity());
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            HomeFrag.showPermissionDialog(homeFrag);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
