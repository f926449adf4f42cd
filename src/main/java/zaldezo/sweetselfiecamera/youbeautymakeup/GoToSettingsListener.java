/*
 * Dialog button listener that cancels its dialog, then starts the system's application-details
 * settings screen for this app through the home fragment.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

/**
 * Opens this app's settings page, where permissions can be granted.
 */
public class GoToSettingsListener implements DialogInterface.OnClickListener {

    public HomeFrag homeFrag;

    public GoToSettingsListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI built from the activity's package name selects this app's own page.
        intent.setData(Uri.fromParts("package", homeFrag.getActivity().getPackageName(), null));
        homeFrag.startActivity(intent);
    }
}
