/*
 * Main menu screen: shows the action bar with the app name, an optional banner, and rows for
 * rating, more apps and settings, each wired to its own listener class. Taps on the camera, edit
 * and documents buttons reach onClick through HomeFrag_ViewBinding. onClick asks Dexter for
 * storage and camera permissions and leaves the follow-up to a listener pair chosen per button.
 * showPermissionDialog offers a way to the app settings and, being static, takes the fragment as
 * an argument.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.CameraPermissionErrorListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.CameraPermissionListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.CancelDialogListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.DocsPermissionErrorListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.DocsPermissionListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.EditPermissionErrorListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.EditPermissionListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.GoToSettingsListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.MoreAppsClickListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.RateClickListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.SettingsClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;

public class HomeFrag extends Fragment implements View.OnClickListener {

    /**
     * Static, so one value is shared by every HomeFrag instance; HomeCallback declares no methods.
     */
    public static HomeCallback callback;

    /**
     * Needs a fragment attached to an activity, since the builder uses getActivity(). Cancel uses
     * the shared CancelDialogListener.instance rather than a new listener.
     */
    public static void showPermissionDialog(HomeFrag homeFrag)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFrag.getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        GoToSettingsListener goToSettingsListener = new GoToSettingsListener(homeFrag);
        builder.setPositiveButton("GOTO SETTINGS", goToSettingsListener);
        CancelDialogListener cancelListener = CancelDialogListener.instance;
        builder.setNegativeButton("Cancel", cancelListener);
        builder.create().show();
    }
    public interface HomeCallback
    {
    }

    /**
     * Filled, along with their click handlers, by HomeFrag_ViewBinding when onCreateView calls
     * ButterKnife.bind.
     */
    @BindView(R.id.btnEdit)
    public View btnEdit;

    @BindView(R.id.btnCamera)
    public View btnCamera;

    @BindView(R.id.btnMyDocs)
    public View btnMyDocs;

    @BindView(R.id.btnrate)
    public View btnrate;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The host must be a BaseActivity with a support action bar. The bar is shown, titled with the
     * app name, and has its up arrow turned off.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().show();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        View rView = inflater.inflate(R.layout.fragment_home, container, false);
        // binding using Butterknife
        ButterKnife.bind(this, rView);

        // The banner goes into ll_banner only when AdManager reports ads enabled.
        AdManager adManager=new AdManager(getActivity());
        if(adManager.isEnabled()) {
            LinearLayout llBanner=rView.findViewById(R.id.ll_banner);
            adManager.showBanner(llBanner);
        }

        // btnrate is the same view that HomeFrag_ViewBinding gave a debouncing listener. Setting
        // RateClickListener here, after bind, replaces that listener, since a view keeps only one
        // click listener.
        LinearLayout llRate=rView.findViewById(R.id.btnrate);
        llRate.setOnClickListener(new RateClickListener(this));
        // The more apps and settings rows are found by id here rather than bound, and each
        // listener is given the fragment.
        LinearLayout llmoreapps=rView.findViewById(R.id.llmoreappss);
        llmoreapps.setOnClickListener(new MoreAppsClickListener(this));
        LinearLayout llsettings=rView.findViewById(R.id.llSetting);
        llsettings.setOnClickListener(new SettingsClickListener(this));
        return rView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // declare  onClick Listeners  using Butterknife
    @Override
    @OnClick({R.id.btnMyDocs, R.id.btnEdit, R.id.btnCamera})
    public void onClick(View view) {

        // All three buttons request the same three permissions; only the listener and error
        // listener classes differ, and those decide what happens next.
        switch (view.getId()) {
            case R.id.btnCamera:
              // onSameThread makes Dexter call the listeners on the thread that ran check(), here
              // the UI thread.
              Dexter.withContext(getActivity())
                  .withPermissions(
                          Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                  .withListener(new CameraPermissionListener(this)).withErrorListener(new CameraPermissionErrorListener(this)).onSameThread()
                  .check();
                break;
            case R.id.btnEdit:
                Dexter.withContext(getActivity())
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                          Manifest.permission.WRITE_EXTERNAL_STORAGE,
                          Manifest.permission.CAMERA)
                        .withListener(new EditPermissionListener(this)).withErrorListener(new EditPermissionErrorListener(this))
                        .onSameThread()
                        .check();
                break;
            case R.id.btnMyDocs:
              Dexter.withContext(getActivity())
                  .withPermissions(
                          Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                  .withListener(new DocsPermissionListener(this)).withErrorListener(new DocsPermissionErrorListener(this))
                  .onSameThread()
                  .check();
                break;
        }
    }








}
