/*
 * Reads both paths from its arguments in onCreate. In onCreateView it binds the views and fills
 * them: the saved image decoded with half of MakeupFrag.MAX_SIZE, the original through
 * MakeupFrag.loadPhoto, and the saved path as text. Share taps hand savedPath to
 * AppManager.shareImage, with or without a target package.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zaldezo.sweetselfiecamera.youbeautymakeup.AppManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import butterknife.ButterKnife;

/**
 * The result screen (hosted by SubActivity, arguments "SAVED_PATH" and "ORIGINAL_PATH"): the saved result, the
 * original, the saved path, and the share buttons. The toolbar's done item goes back home.
 */
public class DoneFragment extends Fragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView.
     */
    public ImageView imageView;
    public ImageView imageViewOld;
    public TextView tvPath;
    public HorizontalScrollView bottomlayout;

    public String savedPath;
    public String originalPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match the extras that MakeupFrag.save puts into its intent.
        savedPath = getArguments().getString("SAVED_PATH");
        originalPath = getArguments().getString("ORIGINAL_PATH");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.done_title);
        View view = inflater.inflate(R.layout.fragment_done, container, false);
        ButterKnife.bind(this, view);
        // savedPath is always a file path, so it is decoded with 800 by 800, the value
        // MakeupFrag.MAX_SIZE / 2 gives.
        imageView.setImageBitmap(ImageSaver.getInstance().loadThumbnail(savedPath, MakeupFrag.MAX_SIZE / 2, MakeupFrag.MAX_SIZE / 2));
        // originalPath is the editor's input and may be a uri string, so it goes through
        // loadPhoto, which reads both forms. A null result leaves this view empty.
        imageViewOld.setImageBitmap(MakeupFrag.loadPhoto(getActivity(), originalPath));
        tvPath.setText(savedPath);
        return view;
    }

    /**
     * The four share buttons (see DoneFragment_ViewBinding): any app, or one app by package.
     */
    public void onClick(View view) {
        // Views with any other id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.share:
                AppManager.getInstance().shareImage(getActivity(), savedPath, null);
                break;
            case R.id.shareInsta:
                AppManager.getInstance().shareImage(getActivity(), savedPath, "com.instagram.android");
                break;
            case R.id.sharewhatsapp:
                AppManager.getInstance().shareImage(getActivity(), savedPath, "com.whatsapp");
                break;
            case R.id.shareFacebook:
                AppManager.getInstance().shareImage(getActivity(), savedPath, "com.facebook.katana");
                break;
        }
    }
}
