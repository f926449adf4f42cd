package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the toolbar, which must exist in activity_main.
 */
public class SubActivity_ViewBinding implements Unbinder {
    public SubActivity_ViewBinding(SubActivity target,  View source) {
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
