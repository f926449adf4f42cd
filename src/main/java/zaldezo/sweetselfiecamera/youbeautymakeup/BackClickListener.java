/*
 * Back-button click listener built with either an activity or a gallery fragment; onClick chooses
 * its path by which one was given.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.view.View;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.GalleryFragment;

/**
 * A screen's back button: the gallery's runs its back rule (showAdOrSkip), an activity's goes
 * back.
 */
public class BackClickListener implements View.OnClickListener {

    public Activity activity;
    public GalleryFragment galleryFragment;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    public BackClickListener(GalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only its own field and leaves the other null, so this check picks
        // the path fixed at construction.
        if (galleryFragment != null) {
            galleryFragment.showAdOrSkip();
        } else {
            activity.onBackPressed();
        }
    }
}
