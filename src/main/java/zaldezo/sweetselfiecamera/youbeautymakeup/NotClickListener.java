/*
 * Handles the update dialog's decline button by closing the dialog and then continuing to the
 * intent it was given, through InterstitialAdManager.startNextActivity.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * The update dialog's other button: closes it and goes on.
 */
public class NotClickListener implements View.OnClickListener {

    public InterstitialAdManager manager;
    public Dialog dialog;
    public Intent intent;

    public NotClickListener(InterstitialAdManager manager, Dialog dialog, Intent intent) {
        this.manager = manager;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is closed before the next screen starts.
        dialog.dismiss();
        manager.startNextActivity(intent);
    }
}
