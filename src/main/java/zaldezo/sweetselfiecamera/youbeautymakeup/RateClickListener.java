/*
 * Handles the Rate tap by opening the store page for this app, using the query "details?id="
 * followed by the hosting activity's package name.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.view.View;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

/**
 * Rate: this app's store page.
 */
public class RateClickListener implements View.OnClickListener {

    public HomeFrag homeFrag;

    public RateClickListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onClick(View view) {
        AppManager.getInstance().openStorePage(homeFrag.getActivity(), "details?id=" + homeFrag.getActivity().getPackageName());
    }
}
