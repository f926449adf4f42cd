/*
 * Dexter error listener for the home screen's permission requests. The Docs and Edit error
 * listeners inherit it unchanged. The toast uses the fragment's activity as its context and
 * appends the error's text.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.widget.Toast;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * A failed permission request is shown as a toast.
 */
public class CameraPermissionErrorListener implements PermissionRequestErrorListener {

    public HomeFrag homeFrag;

    public CameraPermissionErrorListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(homeFrag.getActivity(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
