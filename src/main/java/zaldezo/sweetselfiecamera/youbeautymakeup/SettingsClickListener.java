/*
 * Handles the Settings tap by starting PrivacyActivity from the fragment's activity.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;
import android.view.View;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.PrivacyActivity;

/**
 * Settings: the privacy policy page.
 */
public class SettingsClickListener implements View.OnClickListener {

    public HomeFrag homeFrag;

    public SettingsClickListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onClick(View view) {
        // The intent is started through the fragment itself, with its activity used as the
        // context.
        homeFrag.startActivity(new Intent(homeFrag.getActivity(), PrivacyActivity.class));
    }
}
