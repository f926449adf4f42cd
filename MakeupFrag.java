package zaldezo.sweetselfiecamera.youbeautymakeup.ui;
import android.view.*; import android.widget.*; import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import zaldezo.sweetselfiecamera.youbeautymakeup.component.TouchImageView;
import com.cloudream.ishow.gpuimage.GPUImageView; import com.google.android.material.tabs.TabLayout; import com.wang.avi.AVLoadingIndicatorView; import com.xw.repo.BubbleSeekBar;
public class MakeupFrag extends Fragment { public FrameLayout flMain; public TouchImageView ivImage; public GPUImageView ivInstafilter; public View bottomToolbar, imgCompare, viewSparkleEffect;
public BubbleSeekBar sbLipstick,sbBlush,sbEyeBrow,sbSmooth,sbEyeLash,sbEyeShadow; public RecyclerView rvFilters,rvLipstick,rvBlush,rvEyeBrow,rvEyeLash,rvIris,rvEyeShadow; public TabLayout tabLayout; public AVLoadingIndicatorView progressBar; public LinearLayout beautyAuto; public void onClick(View v){} }
