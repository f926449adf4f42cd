/*
 * Exercises the home screen's entry points through Robolectric. These are the camera, the picker,
 * images shared or sent for editing, runtime permission requests and their denial, the rate, more
 * apps and privacy links, and back with its ad before the rate screen. Most tests check what the
 * editor fragment got, or which intent the activity started. Other activities, such as the camera
 * preview, Dexter's request screen, the privacy page and the rate screen, are built from those
 * intents and driven in turn. Each test starts from AppRobot.reset, with permissions granted
 * unless the test resets them denied.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.DexterActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MakeupFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.PrivacyActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.RateActivity;

/** The home screen's jobs, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AppRobot.reset(true);
    }

    static String editorImage(MainActivity activity) {
        Fragment makeup = AppRobot.shown(activity, MakeupFrag.class);
        // Gives the image path the editor fragment was opened with, or null when no editor is
        // shown, so tests can assert that nothing opened.
        return makeup == null ? null : makeup.getArguments().getString("SELECTED_IMAGES");
    }

    static Uri photo(byte[] bytes) throws Exception {
        // A temp file holding exactly the given bytes lets a test compare the app's copy byte for
        // byte.
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    @Test
    public void cameraPhotoOpensInTheEditor() {
        MainActivity main = AppRobot.startMain(null);
        main.findViewById(R.id.btnCamera).performClick();
        AppRobot.idle();
        // With permissions granted, the camera button starts a request with code 1001. The test
        // creates the preview activity from that intent and feeds its result straight back to the
        // home screen. The editor must then open the same file named in the "path" extra, and that
        // file must not be empty.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, camera.requestCode);
        Activity preview = Robolectric.buildActivity(CameraPreviewActivity.class, camera.intent).create().get();
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        String path = editorImage(main);
        assertEquals(shadowOf(preview).getResultIntent().getStringExtra("path"), path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void pickedImageIsCopiedAndOpens() throws Exception {
        MainActivity main = AppRobot.startMain(null);
        main.findViewById(R.id.btnEdit).performClick();
        AppRobot.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A cancelled pick must open no editor.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(editorImage(main));

        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(new byte[]{1, 2, 3})));
        String path = editorImage(main);
        // A picked image is copied into the cache directory as a .jpg with identical bytes, rather
        // than used through its original URI.
        assertTrue(path.startsWith(main.getCacheDir().getPath()) && path.endsWith(".jpg"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void sharedOrEditedImageOpensTheEditor() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setClipData(ClipData.newRawUri("image", photo(new byte[]{4})));
        // An image shared through ClipData at launch opens the editor with a copy of its bytes.
        MainActivity main = AppRobot.startMain(send);
        assertArrayEquals(new byte[]{4}, Files.readAllBytes(new File(editorImage(main)).toPath()));

        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        // An edit intent delivered to a running activity through onNewIntent also opens the
        // editor, using the intent's data URI.
        running.newIntent(new Intent(Intent.ACTION_EDIT, photo(new byte[]{5})));
        assertArrayEquals(new byte[]{5}, Files.readAllBytes(new File(editorImage(running.get())).toPath()));

        // A share that cannot be read opens nothing, and back leaves the app.
        send.setClipData(ClipData.newRawUri("image", Uri.fromFile(new File("missing.jpg"))));
        MainActivity unread = AppRobot.startMain(send);
        assertNull(editorImage(unread));
        unread.onBackPressed();
        assertTrue(unread.isFinishing());
    }

    @Test
    public void missingPermissionIsAskedThenTheActionRuns() {
        // Starts with permissions denied. The action first requests them, with request code 101.
        AppRobot.reset(false);
        MainActivity main = AppRobot.startMain(null);
        main.startAction("EDIT");
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        // Clears the intents the request started, so the next check sees only what the permission
        // result triggers.
        shadowOf(main).clearNextStartedActivities();

        shadowOf(main.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS);
        // Once permissions are granted, the result for 101 resumes the pending EDIT action, which
        // starts the picker.
        main.onRequestPermissionsResult(101, PermissionHelper.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedPermissionLeadsToSettings() {
        AppRobot.reset(false);
        MainActivity main = AppRobot.startMain(null);
        main.findViewById(R.id.btnCamera).performClick();
        AppRobot.idle();
        main.findViewById(R.id.btnEdit).performClick();
        // The camera tap's permission request is still open, so a second request is refused and
        // its error is shown as a toast.
        assertEquals("Error occurred! REQUEST_ONGOING", ShadowToast.getTextOfLatestToast());

        Intent dexter = shadowOf(main).getNextStartedActivity();
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        // Both entries are PackageManager.PERMISSION_DENIED (-1). Denial shows a dialog, and its
        // positive button closes it and opens this app's details page in system settings.
        request.onRequestPermissionsResult(42, PermissionHelper.PERMISSIONS, new int[]{-1, -1, -1});
        AppRobot.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(main).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void rateMoreAppsAndPrivacyPage() {
        MainActivity main = AppRobot.startMain(null, "privacy_policy", "https://www.example.com/privacy");
        main.findViewById(R.id.btnrate).performClick();
        // The rate button opens the store's details URL for this package. More apps opens a URL
        // containing "developer?id=", and the settings entry opens PrivacyActivity.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.llmoreappss).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("developer?id="));
        main.findViewById(R.id.llSetting).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        // The privacy page loads the URL stored under privacy_policy. Its progress bar shows until
        // the page finishes, which here has happened after two seconds of idling.
        assertEquals("https://www.example.com/privacy", shadowOf((WebView) page.findViewById(R.id.myWebView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.progressBar).getVisibility());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnHomeShowsAnAdThenTheRateScreen() {
        // Back on the home screen first shows an ad dialog and starts nothing. Only after the
        // looper idles does the dialog close and RateActivity start.
        MainActivity main = AppRobot.startMain(null, "back_ads", "0", "ad_network", "appnext");
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        AppRobot.idle();
        assertFalse(dialog.isShowing());
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(RateActivity.class.getName(), rate.getComponent().getClassName());

        RateActivity screen = Robolectric.buildActivity(RateActivity.class, rate).setup().get();
        screen.findViewById(R.id.btnRate).performClick();
        // On the rate screen, the rate button starts an ACTION_VIEW intent and exit finishes the
        // screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        screen.findViewById(R.id.btnExit).performClick();
        assertTrue(screen.isFinishing());
    }
}
