package zaldezo.sweetselfiecamera.youbeautymakeup.ui;
import android.view.*; import android.widget.*; import androidx.fragment.app.Fragment;
public class DoneFragment extends Fragment { public ImageView imageView, imageViewOld; public TextView tvPath; public HorizontalScrollView bottomlayout; public void onClick(View v){} }
