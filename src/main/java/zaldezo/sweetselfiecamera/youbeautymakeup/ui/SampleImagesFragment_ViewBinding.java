/*
 * Finds the recycler view and the empty-state label by id in the inflated layout and stores them
 * in the fragment's fields, failing if either id is missing; unbind does nothing.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SampleImagesFragment_ViewBinding implements Unbinder {
    public SampleImagesFragment_ViewBinding(SampleImagesFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtEmpty = Utils.castView(Utils.findRequiredView(source, R.id.txtEmpty, "field 'txtEmpty'"), R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
