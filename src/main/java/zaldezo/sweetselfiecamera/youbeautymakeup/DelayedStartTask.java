package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.view.View;

/**
 * Hides the privacy page's loading indicator once the page has had time to load.
 */
public class DelayedStartTask implements Runnable {

    public Activity activity;

    public DelayedStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }
}
