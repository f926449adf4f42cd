package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.ClickCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.ViewFinder;
import zaldezo.sweetselfiecamera.youbeautymakeup.component.TouchImageView;

import butterknife.Unbinder;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

/**
 * Binds MakeupFrag's views by id and routes three click targets to its onClick.
 */
public class MakeupFrag_ViewBinding implements Unbinder {
  /**
   * The clickable views are kept here so they remain reachable after binding.
   */
  public View beautyAutoView;
  public View fabBackView;
  public View fabDoneView;

  public MakeupFrag_ViewBinding(final MakeupFrag target, View source) {
    target.flMain = ViewFinder.castView(ViewFinder.findView(source, R.id.flMain, "field 'flMain'"), R.id.flMain, "field 'flMain'", FrameLayout.class);
    target.ivImage = ViewFinder.castView(ViewFinder.findView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", TouchImageView.class);
    target.ivInstafilter = ViewFinder.castView(ViewFinder.findView(source, R.id.ivInstafilter, "field 'ivInstafilter'"), R.id.ivInstafilter, "field 'ivInstafilter'", GPUImageView.class);
    // bottomToolbar, imgCompare and viewSparkleEffect are bound as plain View without a cast.
    target.bottomToolbar = ViewFinder.findView(source, R.id.bottomToolbar, "field 'bottomToolbar'");
    target.sbLipstick = ViewFinder.castView(ViewFinder.findView(source, R.id.sbLipstick, "field 'sbLipstick'"), R.id.sbLipstick, "field 'sbLipstick'", BubbleSeekBar.class);
    target.sbBlush = ViewFinder.castView(ViewFinder.findView(source, R.id.sbBlush, "field 'sbBlush'"), R.id.sbBlush, "field 'sbBlush'", BubbleSeekBar.class);
    target.sbEyeBrow = ViewFinder.castView(ViewFinder.findView(source, R.id.sbEyeBrow, "field 'sbEyeBrow'"), R.id.sbEyeBrow, "field 'sbEyeBrow'", BubbleSeekBar.class);
    target.sbSmooth = ViewFinder.castView(ViewFinder.findView(source, R.id.sbSmooth, "field 'sbSmooth'"), R.id.sbSmooth, "field 'sbSmooth'", BubbleSeekBar.class);
    target.sbEyeLash = ViewFinder.castView(ViewFinder.findView(source, R.id.sbEyeLash, "field 'sbEyeLash'"), R.id.sbEyeLash, "field 'sbEyeLash'", BubbleSeekBar.class);
    target.sbEyeShadow = ViewFinder.castView(ViewFinder.findView(source, R.id.sbEyeShadow, "field 'sbEyeShadow'"), R.id.sbEyeShadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
    target.imgCompare = ViewFinder.findView(source, R.id.imgCompare, "field 'imgCompare'");
    target.rvFilters = ViewFinder.castView(ViewFinder.findView(source, R.id.rvFilters, "field 'rvFilters'"), R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvLipstick = ViewFinder.castView(ViewFinder.findView(source, R.id.rvLipstick, "field 'rvLipstick'"), R.id.rvLipstick, "field 'rvLipstick'", RecyclerView.class);
    target.rvBlush = ViewFinder.castView(ViewFinder.findView(source, R.id.rvBlush, "field 'rvBlush'"), R.id.rvBlush, "field 'rvBlush'", RecyclerView.class);
    target.rvEyeBrow = ViewFinder.castView(ViewFinder.findView(source, R.id.rvEyeBrow, "field 'rvEyeBrow'"), R.id.rvEyeBrow, "field 'rvEyeBrow'", RecyclerView.class);
    target.rvEyeLash = ViewFinder.castView(ViewFinder.findView(source, R.id.rvEyeLash, "field 'rvEyeLash'"), R.id.rvEyeLash, "field 'rvEyeLash'", RecyclerView.class);
    target.rvIris = ViewFinder.castView(ViewFinder.findView(source, R.id.rvIris, "field 'rvIris'"), R.id.rvIris, "field 'rvIris'", RecyclerView.class);
    target.rvEyeShadow = ViewFinder.castView(ViewFinder.findView(source, R.id.rvEyeShadow, "field 'rvEyeShadow'"), R.id.rvEyeShadow, "field 'rvEyeShadow'", RecyclerView.class);
    // The tabLayout field is bound from the id tlBottomLayout, not from an id matching its name.
    target.tabLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.tlBottomLayout, "field 'tabLayout'"), R.id.tlBottomLayout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = ViewFinder.castView(ViewFinder.findView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.viewSparkleEffect = ViewFinder.findView(source, R.id.viewSparkleEffect, "field 'viewSparkleEffect'");
    View view;
    // beautyAuto is both a field and a click target, so its description names both the field and
    // the method.
    view = ViewFinder.findView(source, R.id.beautyAuto, "field 'beautyAuto' and method 'onClick'");
    target.beautyAuto = ViewFinder.castView(view, R.id.beautyAuto, "field 'beautyAuto'", LinearLayout.class);
    beautyAutoView = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View onClickSource) {
        // beautyAuto, fabBack and fabDone all call the same onClick, which must tell them apart by
        // the view it is passed.
        target.onClick(onClickSource);
      }
    });
    // fabBack and fabDone are click-only and are not stored on the fragment.
    view = ViewFinder.findView(source, R.id.fabBack, "method 'onClick'");
    fabBackView = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View onClickSource) {
        target.onClick(onClickSource);
      }
    });
    view = ViewFinder.findView(source, R.id.fabDone, "method 'onClick'");
    fabDoneView = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View onClickSource) {
        target.onClick(onClickSource);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
