/*
 * Binds MainActivity's toolbar: the constructor looks up R.id.toolbar in the given view and casts
 * it to Toolbar, throwing with the field name on a wrong type; unbind releases nothing.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.toolbar = Utils.castView(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
