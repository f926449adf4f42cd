/*
 * Handles the "More apps" tap by asking AppManager to open the store's developer page for the id
 * in the developer_id string resource.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.view.View;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;

/**
 * More apps: the store's list of the developer's apps.
 */
public class MoreAppsClickListener implements View.OnClickListener {

    public HomeFrag homeFrag;

    public MoreAppsClickListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onClick(View view) {
        // The query is "developer?id=" followed by that resource string.
        AppManager.getInstance().openStorePage(homeFrag.getActivity(), "developer?id=" + homeFrag.getString(R.string.developer_id));
    }
}
