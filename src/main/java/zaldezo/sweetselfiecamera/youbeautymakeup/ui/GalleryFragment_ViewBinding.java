/*
 * Assigns GalleryFragment's grid, empty-state text and progress indicator from the inflated layout
 * when ButterKnife.bind is called in onCreateView; no click handlers are attached.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class GalleryFragment_ViewBinding implements Unbinder {
  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    // Each lookup fails with the quoted field description if the id is missing, and the cast fails
    // if the view has another type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view,
      "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.castView(Utils.findRequiredView(source, R.id.txtEmpty,
      "field 'txtEmpty'"), R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar,
      "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
  }
}
