/*
 * Dialog button listener that cancels its dialog; it holds no state, so one shared instance serves
 * every dialog.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
