/*
 * Assigns HomeFrag's camera, edit, documents and rate views from the inflated layout and also
 * keeps each one in a field of its own here. Taps on these views go through a debouncing listener
 * to HomeFrag.onClick. ButterKnife.bind in HomeFrag.onCreateView runs this constructor.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;

import androidx.annotation.UiThread;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFrag_ViewBinding implements Unbinder {
  @UiThread
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view =Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
    target.btnCamera=view;
    cameraButtonRef=view;
    // Debouncing drops taps that arrive while the previous tap is still being handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit=view;
    editButtonRef=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =Utils.findRequiredView(source, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
    target.btnMyDocs=view;
    myDocsButtonRef=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The rate view gets the same handler, but HomeFrag.onCreateView sets a RateClickListener on
    // it right after binding, which takes this handler's place.
    view =Utils.findRequiredView(source, R.id.btnrate, "field 'btnrate'");
    target.btnrate=view;
    rateButtonRef=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }


  public View cameraButtonRef;

  public View editButtonRef;

  public View myDocsButtonRef;

  public View rateButtonRef;

  @Override
  public void unbind() {
  }
}
