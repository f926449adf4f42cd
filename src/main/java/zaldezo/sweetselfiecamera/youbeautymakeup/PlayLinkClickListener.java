/*
 * Opens this app's own store page, found through the activity that InterstitialAdManager holds,
 * with the query "details?id=" followed by the package name.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.view.View;

/**
 * The update dialog's store link: this app's store page.
 */
public class PlayLinkClickListener implements View.OnClickListener {

    public InterstitialAdManager manager;

    public PlayLinkClickListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        AppManager.getInstance().openStorePage(manager.activity, "details?id=" + manager.activity.getPackageName());
    }
}
