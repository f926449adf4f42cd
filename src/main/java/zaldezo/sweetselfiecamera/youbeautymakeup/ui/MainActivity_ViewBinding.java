package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the toolbar view into MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.toolbar = ViewFinder.castView(ViewFinder.findView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
