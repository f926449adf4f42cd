/*
 * Hosts the app's fragments and routes the user among them. Picked, captured or shared images
 * become file paths that open MakeupFrag, and the gallery, sample images and home screen are
 * opened the same way through showFragment. startAction is the single dispatcher: it records each
 * requested action in pendingAction, so onRequestPermissionsResult can run it again after a grant.
 * Before the gallery, showInterstitialThenOpen puts up a non-cancelable dialog and tries
 * interstitials from several networks, in an order set by PreferenceManager.getAdNetwork(). Each
 * ad callback here either loads another network or ends in dismissAdAndContinue, which closes that
 * dialog and opens the gallery.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdDialogHelper;
import zaldezo.sweetselfiecamera.youbeautymakeup.AppManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.BackupInterstitialLoader;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.PermissionHelper;
import zaldezo.sweetselfiecamera.youbeautymakeup.PrimaryInterstitialLoader;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

/**
 * Implements HomeFrag.HomeCallback and stores itself in the static HomeFrag.callback during
 * onCreate, which is how HomeFrag reaches it.
 */
public class MainActivity extends BaseActivity implements HomeFrag.HomeCallback {
    /**
     * Set in onStart and cleared in onStop, so an ad that loads while the activity is stopped is
     * not shown.
     */
    public boolean isStarted = true;
    /**
     * Last action passed to startAction, kept so a permission grant can repeat it.
     */
    public String pendingAction;
    /**
     * Image URI taken from an ACTION_SEND or ACTION_EDIT intent and read by the
     * ACTION_INTENT_FILTER branch of startAction.
     */
    public Uri pendingUri;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public AppManager appManager;
    public ImageSaver imageSaver;
    /**
     * Loading dialog created by showInterstitialThenOpen; dismissAdAndContinue closes it, so that
     * method relies on this field having been set first.
     */
    public Dialog adDialog;
    public InterstitialAd googleInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the toolbar field through MainActivity_ViewBinding; it must run before
        // setSupportActionBar, which would otherwise be handed a null toolbar.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        appManager = AppManager.getInstance();
        imageSaver = ImageSaver.getInstance();

        // A launch by ACTION_EDIT or ACTION_SEND skips the home screen and goes straight to the
        // image through onNewIntent; any other launch shows HomeFrag.
        Intent intent = getIntent();
        if (null != intent && intent.getAction() != null && (intent.getAction().equals(Intent.ACTION_EDIT)
                || intent.getAction().equals(Intent.ACTION_SEND))) {
            onNewIntent(intent);
        } else {
            showFragment(HomeFrag.class.getName(), null, null);
        }
        // Runs on every onCreate, so a recreated activity replaces the reference an earlier
        // instance left in the static field.
        HomeFrag.callback = this;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent && intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_SEND)) {
                // external source
                ClipData clipData = intent.getClipData();
                try {
                    if (clipData.getItemCount() > 0) {
                        pendingUri = clipData.getItemAt(0).getUri();
                        startAction("ACTION_INTENT_FILTER");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals(Intent.ACTION_EDIT)) {
                try {
                    // For ACTION_EDIT the image arrives as the intent's data URI rather than as
                    // ClipData.
                    pendingUri = intent.getData();
                    startAction("ACTION_INTENT_FILTER");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it stays up until an ad callback reaches
     * dismissAdAndContinue; without a network the ad step is skipped and the gallery opens at
     * once.
     */
    public void showInterstitialThenOpen() {
        if (isNetworkAvailable()) {
            adDialog = new Dialog(this, R.style.CustomDialog);
            adDialog.setContentView(R.layout.ads_dialog);
            adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adDialog.setCancelable(false);
            adDialog.show();
            switch (PreferenceManager.getAdNetwork()) {
                case "google":
                    // The "google" setting loads the backup ad unit here, not the primary one used
                    // by loadGoogleInterstitial.
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(
                            this,
                            PreferenceManager.getBackupInterstitialId(),
                            request,
                            new BackupInterstitialLoader(this));
                    break;
                case "facebook":
                    loadFacebookInterstitial();
                    break;
                case "applovin":
                    loadAppLovinInterstitial();
                    break;
                case "appnext":
                    loadAppnextInterstitial();
                    break;
            }
        } else {
            startAction("ACTION_GALLERY_CREATIONS");
        }
    }


    /**
     * Loads the primary Google interstitial unit with a fresh AdRequest;
     * PrimaryInterstitialLoader, built with this activity, receives the load result.
     */
    public static void loadGoogleInterstitial(MainActivity activity) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                PreferenceManager.getPrimaryInterstitialId(),
                request,
                new PrimaryInterstitialLoader(activity));
    }

    /**
     * Same as loadGoogleInterstitial but with the backup unit and BackupInterstitialLoader; the
     * Facebook, AppLovin and Appnext failure paths fall back to this method.
     */
    public static void loadBackupGoogleInterstitial(MainActivity activity) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                PreferenceManager.getBackupInterstitialId(),
                request,
                new BackupInterstitialLoader(activity));

    }


    /**
     * Loads a Facebook interstitial and shows it once loaded; any exception while building or
     * loading ends the flow through dismissAdAndContinue, so the dialog does not stay up.
     */
    public void loadFacebookInterstitial() {
        try {
            com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, PreferenceManager.getFacebookPlacementId());
            facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // The next network depends on the configured one. For example, with
                        // "facebook" the chain moves to the backup Google unit. With "applovin" it
                        // moves to Appnext, whose error handler then ends the flow.
                        Log.d("TAG", "ADD ERROR = " + error.getErrorCode() + error.getErrorMessage());
                        switch (PreferenceManager.getAdNetwork()) {
                            case "google":
                                loadAppLovinInterstitial();
                                break;
                            case "applovin": {
                                loadAppnextInterstitial();
                                break;
                            }
                            case "facebook":
                                loadBackupGoogleInterstitial(MainActivity.this);
                                break;
                            case "appnext":
                                loadAppLovinInterstitial();
                                break;
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The ad is shown only while the activity is started; one that finishes
                        // loading after onStop is skipped and the flow goes on to the gallery.
                        if (facebookInterstitial.isAdLoaded() && isStarted) {
                            facebookInterstitial.show();

                        } else {
                            dismissAdAndContinue();

                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Closing the ad is the normal end of this flow.
                        dismissAdAndContinue();
                    }

                }
            );

            // A placement ID of "NA" skips loading and continues straight to the gallery.
            if (!facebookInterstitial.getPlacementId().equals("NA")) {
                facebookInterstitial.loadAd();


            } else {
                dismissAdAndContinue();
            }
        } catch (Exception e) {
            dismissAdAndContinue();
            e.printStackTrace();
        }
    }

    /**
     * Loads an AppLovin MAX interstitial and shows it as soon as it is ready. Load failure,
     * display failure and a not-ready ad share one fallback table: "google" and "facebook" move on
     * to Appnext, "applovin" to the backup Google unit, and "appnext" ends the flow.
     */
    public void loadAppLovinInterstitial() {
        MaxInterstitialAd maxInterstitial;

        maxInterstitial = new MaxInterstitialAd(PreferenceManager.getApplovinInterstitialId(), this);
        maxInterstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                switch (PreferenceManager.getAdNetwork()) {
                    case "google":
                        loadAppnextInterstitial();
                        break;
                    case "applovin":
                        loadBackupGoogleInterstitial(MainActivity.this);
                        break;
                    case "facebook":
                        loadAppnextInterstitial();
                        break;
                    case "appnext":
                        dismissAdAndContinue();
                        break;
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (maxInterstitial.isReady()) {
                    maxInterstitial.showAd();
                } else {
                    switch (PreferenceManager.getAdNetwork()) {
                        case "google":
                            loadAppnextInterstitial();
                            break;
                        case "applovin":
                            loadBackupGoogleInterstitial(MainActivity.this);
                            break;
                        case "facebook":
                            loadAppnextInterstitial();
                            break;
                        case "appnext":
                            dismissAdAndContinue();
                            break;
                    }
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hiding the ad after it was shown is the normal end of this flow.
                dismissAdAndContinue();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                switch (PreferenceManager.getAdNetwork()) {
                    case "google":
                        loadAppnextInterstitial();
                        break;
                    case "applovin":
                        loadBackupGoogleInterstitial(MainActivity.this);
                        break;
                    case "facebook":
                        loadAppnextInterstitial();
                        break;
                    case "appnext":
                        dismissAdAndContinue();
                        break;
                }
            }


        });
        maxInterstitial.loadAd();
    }

    /**
     * Loads an Appnext interstitial and shows it on load. On error, the "google", "applovin" and
     * "facebook" settings end the flow, while "appnext" falls back to the backup Google unit.
     */
    public void loadAppnextInterstitial() {

        try {
            final Interstitial interstitial = new Interstitial(this, PreferenceManager.getAppnextPlacementId());
            interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementID) {
                    // adLoaded can arrive with no ad ready; the flow then continues without
                    // showing one.
                    if(!interstitial.isAdLoaded()){
                        dismissAdAndContinue();
                    }else {
                        interstitial.showAd();
                    }

                }
            });
            interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {

                }
            });
            interstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            interstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    dismissAdAndContinue();
                }
            });
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    switch (PreferenceManager.getAdNetwork()) {
                        case "google":
                            dismissAdAndContinue();
                            break;
                        case "applovin": {
                            dismissAdAndContinue();
                            break;
                        }
                        case "facebook":
                            dismissAdAndContinue();
                            break;
                        case "appnext":
                            loadBackupGoogleInterstitial(MainActivity.this);
                            break;
                    }

                }
            });
            // A placement ID of "NA" skips the Appnext load and continues at once.
            if (!interstitial.getPlacementID().equals("NA")) {

                interstitial.loadAd();
            } else {
                dismissAdAndContinue();
            }

        } catch (Exception e) {
            // As with Facebook, an error here ends the flow so the dialog never stays up.
            dismissAdAndContinue();
            e.printStackTrace();
        }
    }

    /**
     * True while a network is connected or still connecting, judged from the active NetworkInfo.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * pendingAction is stored before any permission check, so an action refused for lack of
     * permission is kept and can run from onRequestPermissionsResult after a grant. A name that
     * matches no branch does nothing beyond that assignment.
     */
    public void startAction(String action) {
        pendingAction = action;
        if (action.equals("EDIT")) {
            if (!PermissionHelper.getInstance().hasPermissions(this)) {
                return;
            } else {
                try {
                    // Request code 201 is matched in onActivityResult, which copies the picked
                    // image to a file.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, 201);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equals("CAMERA")) {
            if (!PermissionHelper.getInstance().hasPermissions(this)) {
                return;
            } else {
                // Request code 1001 is matched in onActivityResult, which reads the captured file
                // path from the "path" extra.
                Intent intent = new Intent(this, CameraPreviewActivity.class);
                startActivityForResult(intent, 1001);
            }
        } else if (action.equals("ACTION_GALLERY_CREATIONS")) {
            if (!PermissionHelper.getInstance().hasPermissions(this)) {
                return;
            } else {
                showFragment(GalleryFragment.class.getName(), HomeFrag.class.getName(), null);
            }
        } else if (action.equals("SAMPLE")) {
            if (!PermissionHelper.getInstance().hasPermissions(this)) {
                return;
            } else {
                showFragment(SampleImagesFragment.class.getName(), HomeFrag.class.getName(), null);
            }
        } else if (action.equals("ACTION_INTENT_FILTER")) {
            if (!PermissionHelper.getInstance().hasPermissions(this)) {
                return;
            } else {
                if (null == imageSaver) {
                    imageSaver = ImageSaver.getInstance();
                }
                // The shared image is copied to a .jpg file so MakeupFrag receives a file path
                // instead of the incoming URI; a null path makes openMakeupWithImage do nothing.
                String filePath = imageSaver.saveToFile(this, pendingUri, ".jpg");
                openMakeupWithImage(filePath);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        String filePath = null;
        if (requestCode == 201 && resultCode == RESULT_OK) {
            Uri fileUri = null;
            filePath = null;
            if (resultIntent != null && resultIntent.getData() != null) {
                fileUri = resultIntent.getData();
                if (fileUri != null) {
                    filePath = imageSaver.saveToFile(this, fileUri, ".jpg");

                }
            }

        } else if (requestCode == 1001) {
            try {
                filePath = resultIntent.getStringExtra("path");
            } catch (Exception e) {

            }
        }
        openMakeupWithImage(filePath);
    }

    /**
     * Opens MakeupFrag with the path stored under "SELECTED_IMAGES" and HomeFrag's name as the
     * second showFragment argument; a null path is ignored.
     */
    public final void openMakeupWithImage(String filePath) {
        if (filePath != null) {
            Bundle params = new Bundle();
            params.putString("SELECTED_IMAGES", filePath);
            showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), params);
        }
    }

    /**
     * Common end of the ad callbacks in this class. It closes the loading dialog and opens the
     * gallery through startAction, which also sets pendingAction, so a later grant reopens the
     * gallery.
     */
    public void dismissAdAndContinue() {
        adDialog.dismiss();
        try {
            startAction("ACTION_GALLERY_CREATIONS");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; when a 101 or 102 request is granted, the stored
        // action runs again, for example opening the camera after a CAMERA attempt had returned
        // early.
        if (requestCode == 101 || requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startAction(pendingAction);
            }
        }
    }

    @Override
    public void onBackPressed() {

        MakeupFrag makeupFrag = (MakeupFrag) getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName());
        HomeFrag homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        PhotoViewFragment photoViewFragment = (PhotoViewFragment) getSupportFragmentManager().findFragmentByTag(PhotoViewFragment.class.getName());
        GalleryFragment galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
        if (makeupFrag != null && makeupFrag.isVisible()) {
            makeupFrag.getFragmentManager().popBackStackImmediate();
            homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
            if (homeFrag == null) {
                showFragment(HomeFrag.class.getName(), null, null);
            }
        } else if (homeFrag != null && homeFrag.isVisible()) {
            if (isNetworkAvailable()) {
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(this, RateActivity.class);
                    final AdDialogHelper adDialogHelper = new AdDialogHelper(MainActivity.this);
                    if (isNetworkAvailable()) {
                        // Only a stored "back_ads" value of "0" shows an ad first; any other
                        // value, including the empty default, opens RateActivity directly.
                        if (PreferenceManager.sharedPreferences.getString("back_ads", "").equals("0")) {
                            // show an interstitial from the configured network before opening the rating screen
                            adDialogHelper.dialog = new Dialog(adDialogHelper.activity);
                            adDialogHelper.dialog.setContentView(R.layout.ads_dialog);
                            adDialogHelper.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            adDialogHelper.dialog.setCancelable(false);
                            adDialogHelper.dialog.show();
                            switch (PreferenceManager.getAdNetwork()) {
                                case "google":
                                    adDialogHelper.showGoogleAd(intent);
                                    break;
                                case "appnext":
                                    adDialogHelper.showAppnextAd(intent);
                                    break;
                                case "facebook":
                                    adDialogHelper.showFacebookAd(intent);
                                    break;
                                case "applovin":
                                    adDialogHelper.showApplovinAd(intent);
                                    break;
                            }
                        } else {
                            adDialogHelper.activity.startActivity(intent);
                        }
                    } else {
                        adDialogHelper.activity.startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, RateActivity.class));
                }
            } else {
                startActivity(new Intent(MainActivity.this, RateActivity.class));
            }

        } else if (photoViewFragment != null && photoViewFragment.isVisible()) {
            if (galleryFragment.isVisible()) {
                galleryFragment.showAdOrSkip();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        // Set before super.onStart and cleared after super.onStop, so the flag is true for the
        // whole started period.
        isStarted = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cleared on destroy, so a Facebook ad that loads after teardown is not shown.
        isStarted = false;
    }
}
