/*
 * Finds the toolbar by id in the source view and stores it in the activity's toolbar field,
 * failing if the layout has no such id; unbind does nothing.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubActivity_ViewBinding implements Unbinder {
    public SubActivity_ViewBinding(SubActivity target,  View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
