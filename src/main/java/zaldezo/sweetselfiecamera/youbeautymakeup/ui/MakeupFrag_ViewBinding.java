/*
 * Wires MakeupFrag to its layout. The constructor looks up each id in the source view and stores
 * it in the matching fragment field, casting most of them to their widget types. It attaches click
 * listeners to beautyAuto, fabBack and fabDone, and each one forwards the clicked View to
 * MakeupFrag.onClick. The listeners are ButterKnife DebouncingOnClickListeners, which ignore a
 * click that comes too soon after another.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.component.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

public class MakeupFrag_ViewBinding implements Unbinder {
  /**
   * References to the three clickable views, kept beside their listeners; unbind does not use
   * them.
   */
  public View beautyAutoView;
  public View fabBackView;
  public View fabDoneView;

  public MakeupFrag_ViewBinding(final MakeupFrag target, View source) {
    target.flMain = Utils.castView(source.findViewById(R.id.flMain), R.id.flMain, "field 'flMain'", FrameLayout.class);
    target.ivImage = Utils.castView(source.findViewById(R.id.ivImage), R.id.ivImage, "field 'ivImage'", TouchImageView.class);
    target.ivInstafilter = Utils.castView(source.findViewById(R.id.ivInstafilter), R.id.ivInstafilter, "field 'ivInstafilter'", GPUImageView.class);
    // bottomToolbar, imgCompare and viewSparkleEffect are stored without castView, taking the view
    // as found.
    target.bottomToolbar = source.findViewById(R.id.bottomToolbar);
    target.sbLipstick = Utils.castView(source.findViewById(R.id.sbLipstick), R.id.sbLipstick, "field 'sbLipstick'", BubbleSeekBar.class);
    target.sbBlush = Utils.castView(source.findViewById(R.id.sbBlush), R.id.sbBlush, "field 'sbBlush'", BubbleSeekBar.class);
    target.sbEyeBrow = Utils.castView(source.findViewById(R.id.sbEyeBrow), R.id.sbEyeBrow, "field 'sbEyeBrow'", BubbleSeekBar.class);
    target.sbSmooth = Utils.castView(source.findViewById(R.id.sbSmooth), R.id.sbSmooth, "field 'sbSmooth'", BubbleSeekBar.class);
    target.sbEyeLash = Utils.castView(source.findViewById(R.id.sbEyeLash), R.id.sbEyeLash, "field 'sbEyeLash'", BubbleSeekBar.class);
    target.sbEyeShadow = Utils.castView(source.findViewById(R.id.sbEyeShadow), R.id.sbEyeShadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
    target.imgCompare = source.findViewById(R.id.imgCompare);
    target.rvFilters = Utils.castView(source.findViewById(R.id.rvFilters), R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvLipstick = Utils.castView(source.findViewById(R.id.rvLipstick), R.id.rvLipstick, "field 'rvLipstick'", RecyclerView.class);
    target.rvBlush = Utils.castView(source.findViewById(R.id.rvBlush), R.id.rvBlush, "field 'rvBlush'", RecyclerView.class);
    target.rvEyeBrow = Utils.castView(source.findViewById(R.id.rvEyeBrow), R.id.rvEyeBrow, "field 'rvEyeBrow'", RecyclerView.class);
    target.rvEyeLash = Utils.castView(source.findViewById(R.id.rvEyeLash), R.id.rvEyeLash, "field 'rvEyeLash'", RecyclerView.class);
    target.rvIris = Utils.castView(source.findViewById(R.id.rvIris), R.id.rvIris, "field 'rvIris'", RecyclerView.class);
    target.rvEyeShadow = Utils.castView(source.findViewById(R.id.rvEyeShadow), R.id.rvEyeShadow, "field 'rvEyeShadow'", RecyclerView.class);
    target.tabLayout = Utils.castView(source.findViewById(R.id.tlBottomLayout), R.id.tlBottomLayout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.castView(source.findViewById(R.id.progressBar), R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.viewSparkleEffect = source.findViewById(R.id.viewSparkleEffect);
    View view;
    // The three ids below must exist in the layout, since setOnClickListener is called directly on
    // the lookup result; beautyAuto is also cast into its field, while fabBack and fabDone only
    // get a listener and a saved reference.
    view = source.findViewById(R.id.beautyAuto);
    target.beautyAuto = Utils.castView(view, R.id.beautyAuto, "field 'beautyAuto'", LinearLayout.class);
    beautyAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickSource) {
        target.onClick(onClickSource);
      }
    });
    view = source.findViewById(R.id.fabBack);
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickSource) {
        target.onClick(onClickSource);
      }
    });
    view = source.findViewById(R.id.fabDone);
    fabDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickSource) {
        target.onClick(onClickSource);
      }
    });
  }

  /**
   * Does nothing, so the fragment's fields and the click listeners stay in place after unbinding.
   */
  @Override
  public void unbind() {
  }
}
