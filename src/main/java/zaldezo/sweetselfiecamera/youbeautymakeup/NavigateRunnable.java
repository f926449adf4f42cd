/*
 * Takes the splash screen straight to MainActivity, with no other work before it.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Intent;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SplashActivity;

/**
 * Offline path of the splash: straight to the home screen.
 */
public class NavigateRunnable implements Runnable {

    public SplashActivity activity;

    public NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash removes it from the back stack, so Back from the home screen
        // doesn't return to it.
        activity.finish();
    }
}
