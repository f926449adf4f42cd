/*
 * Connects DoneFragment's result image views, path text and bottom scroll bar to the inflated
 * layout, and routes taps on four share buttons to the fragment's onClick. Each field view is
 * looked up by id and checked against its expected type. The four button views are also kept in
 * this object's own public fields.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoneFragment_ViewBinding implements Unbinder {
  @UiThread
  public DoneFragment_ViewBinding(final DoneFragment target, View source) {
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // and castView fails when the view has another type, so layout ids and field types must stay
    // in step.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView,
      "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewOld = Utils.castView(Utils.findRequiredView(source, R.id.imageViewOld,
      "field 'imageViewOld'"), R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
    target.tvPath = Utils.castView(Utils.findRequiredView(source, R.id.tvPath, "field 'tvPath'"), R.id.tvPath, "field 'tvPath'", TextView.class);
    target.bottomlayout = Utils.castView(Utils.findRequiredView(source, R.id.bottomlayout, "field 'bottomlayout'"), R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);
    View view;
    view =Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    btnShare=view;
    // ButterKnife's debouncing listener ignores taps that arrive while the previous tap is still
    // being handled on the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each button passes the clicked view itself, so the fragment's single onClick receives
    // whichever of the four buttons was tapped.
    view =Utils.findRequiredView(source, R.id.shareInsta, "method 'onClick'");
    btnShareInsta=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =Utils.findRequiredView(source, R.id.sharewhatsapp, "method 'onClick'");
    btnShareWhatsapp=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =Utils.findRequiredView(source, R.id.shareFacebook, "method 'onClick'");
    btnShareFacebook=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }


  public View btnShare;

  public View btnShareInsta;

  public View btnShareWhatsapp;

  public View btnShareFacebook;

  @Override
  public void unbind() {
  }
}
