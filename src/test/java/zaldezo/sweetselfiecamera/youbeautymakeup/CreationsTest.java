/*
 * Drives the My Creations part of the home screen through Robolectric, as a user would. Tests put
 * JPEG files with chosen modification times into the app's storage folder, open the gallery, and
 * wait on the main looper for the gallery's background load. They then follow the flow into the
 * viewer, selection and deletion. Other tests cover each ad network's path to the gallery, the
 * banner slot, back with and without an app open ad, and the sample screen's empty state. AppRobot
 * resets shared statics and permissions before each test, so tests do not depend on the order they
 * run in.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.GalleryFragment;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.PhotoViewFragment;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SampleImagesFragment;

/** My creations: the ad chain, the gallery, the viewer, selection and delete, samples, banners. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Before
    public void setUp() {
        // Grants the permissions up front, so every action here runs straight away instead of
        // stopping at a permission request.
        AppRobot.reset(true);
    }

    /** Three saved 600 x 800 creations, made at times 1000, 3000 and 2000 s. */
    static File[] saveCreations(Context context) throws Exception {
        // Writes into the folder StorageHelper reports, which is the folder the gallery lists in
        // these tests.
        File folder = new File(new StorageHelper().getStoragePath(context));
        File[] files = new File[3];
        // Seconds, scaled to milliseconds below for setLastModified. Newest first, the order is
        // creation1 (3000), creation2 (2000), creation0 (1000), which the gallery and selection
        // tests rely on.
        long[] times = {1000, 3000, 2000};
        for (int i = 0; i < 3; i++) {
            files[i] = new File(folder, "creation" + i + ".jpg");
            FileOutputStream out = new FileOutputStream(files[i]);
            // Each file holds a real 600-pixel-wide image, so the viewer test can check the
            // decoded width of each page.
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            files[i].setLastModified(times[i] * 1000);
        }
        return files;
    }

    /** Opens the gallery and waits for its load thread. */
    static GalleryFragment openGallery(MainActivity main) throws Exception {
        main.startAction("ACTION_GALLERY_CREATIONS");
        // Waits for the load thread's result to reach the main thread before handing back the
        // fragment.
        return galleryLoaded(main);
    }

    static GalleryFragment galleryLoaded(MainActivity main) throws Exception {
        GalleryFragment gallery = (GalleryFragment) AppRobot.shown(main, GalleryFragment.class);
        // Polls at most 200 times, 10 ms apart, so about 2 s. It stops once the progress bar is no
        // longer visible, which the tests take to mean the load has finished. Idling the looper on
        // each pass delivers anything the load thread posted.
        for (int i = 0; i < 200 && gallery.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            AppRobot.idle();
        }
        // Without a measured and laid-out window, the RecyclerView creates no child rows for the
        // tests to click.
        AppRobot.layOut(main.getWindow().getDecorView());
        return gallery;
    }

    @Test
    public void myCreationsRunsEveryNetworksAdChainThenTheGallery() {
        // Each network's ad chain must end on the gallery with its ad dialog closed.
        // AppRobot.shown idles the looper first, so posted steps of the chain have run before the
        // check.
        for (String network : new String[]{"google", "facebook", "applovin", "appnext"}) {
            MainActivity main = AppRobot.startMain(null, "ad_network", network);
            main.findViewById(R.id.btnMyDocs).performClick();
            assertNotNull(network, AppRobot.shown(main, GalleryFragment.class));
            assertFalse(network, main.adDialog.isShowing());
        }
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The chain then creates no ad dialog
        // at all (adDialog stays null) and opens the gallery directly.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = AppRobot.startMain(null, "ad_network", "google");
        offline.showInterstitialThenOpen();
        assertNull(offline.adDialog);
        assertNotNull(AppRobot.shown(offline, GalleryFragment.class));
    }

    @Test
    public void galleryListsNewestFirstWithItsBanner() throws Exception {
        // With the banner unit set to "NA", the banner container stays empty. The first pass also
        // runs with no saved files, so the empty message shows.
        MainActivity main = AppRobot.startMain(null, "admob_banner", "NA");
        GalleryFragment empty = openGallery(main);
        assertEquals(View.VISIBLE, empty.txtEmpty.getVisibility());
        assertEquals(0, ((ViewGroup) empty.getView().findViewById(R.id.ll_banner)).getChildCount());

        File[] files = saveCreations(main);
        // A fresh home screen with a real-looking unit id. This time the banner container's first
        // child is an AdView.
        main = AppRobot.startMain(null, "admob_banner", "banner-unit");
        GalleryFragment gallery = openGallery(main);
        assertEquals(View.GONE, gallery.txtEmpty.getVisibility());
        // The rows follow the modification times newest first: files[1], then files[2], then
        // files[0].
        assertEquals(files[1].getPath(), gallery.items.get(0).path);
        assertEquals(files[2].getPath(), gallery.items.get(1).path);
        assertEquals(files[0].getPath(), gallery.items.get(2).path);
        assertTrue(((LinearLayout) gallery.getView().findViewById(R.id.ll_banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void viewerPagesSharesAndDeletes() throws Exception {
        File[] files = saveCreations(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = AppRobot.startMain(null);
        GalleryFragment gallery = openGallery(main);
        // Row 1 is the second newest, files[2]. The viewer opens on it, at index 1.
        gallery.recyclerView.getChildAt(1).performClick();
        PhotoViewFragment viewer = (PhotoViewFragment) AppRobot.shown(main, PhotoViewFragment.class);
        viewer.mPager.setCurrentItem(2);
        // The position text is one-based: index 2 of 3 shows "3/3".
        assertEquals("3/3", viewer.txtPhotoPos.getText().toString());
        viewer.mPager.setCurrentItem(1);
        assertEquals("2/3", viewer.txtPhotoPos.getText().toString());
        for (int i = 0; i < viewer.mPager.getChildCount(); i++) {
            ImageView page = (ImageView) viewer.mPager.getChildAt(i);
            assertEquals(600, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        }

        AppRobot.layOut(main.getWindow().getDecorView());
        // A tap on the page hides both bars. After a second of animation, the top bar sits its own
        // height above the screen and the bottom bar its own height below it. The earlier layout
        // gives the bars the non-zero heights this check needs.
        viewer.mPager.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-viewer.toolbar.getHeight(), viewer.toolbar.getTranslationY(), 0.1);
        assertEquals(viewer.toolbarBottom.getHeight(), viewer.toolbarBottom.getTranslationY(), 0.1);

        viewer.getView().findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        AppRobot.idle();
        // Deletes the page at index 1, which is files[2], once the dialog is confirmed. The pager
        // adapter then drops to two pages.
        viewer.getView().findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle();
        assertFalse(files[2].exists());
        assertEquals(2, viewer.mPager.getAdapter().getCount());

        for (int i = 0; i < 2; i++) {
            viewer.getView().findViewById(R.id.btnDelete).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRobot.idle();
        }
        // Two more confirmed deletes empty the viewer. After that, share must start nothing; the
        // delete tap is only performed, not checked.
        assertFalse(files[0].exists() || files[1].exists());
        viewer.getView().findViewById(R.id.btnShare).performClick();
        viewer.getView().findViewById(R.id.btnDelete).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void longPressSelectsAndTheMenuDeletes() throws Exception {
        File[] files = saveCreations(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = AppRobot.startMain(null, "other_1", "1");
        // Visiting the viewer and coming back checks that the gallery is still there after back.
        // galleryLoaded fetches the fragment again and waits for it to reload.
        openGallery(main).recyclerView.getChildAt(0).performClick();
        AppRobot.shown(main, PhotoViewFragment.class);
        main.onBackPressed();
        GalleryFragment gallery = galleryLoaded(main);
        View newest = gallery.recyclerView.getChildAt(0);
        View oldest = gallery.recyclerView.getChildAt(2);
        // One long press selects a row. It shows the row's viewAlpha overlay, the action bar and
        // the delete menu item. A second long press on the same row clears it again, leaving one
        // selected item.
        newest.performLongClick();
        oldest.performLongClick();
        assertEquals(View.VISIBLE, newest.findViewById(R.id.viewAlpha).getVisibility());
        assertTrue(main.getSupportActionBar().isShowing());
        assertTrue(main.menu.findItem(R.id.action_delete).isVisible());
        oldest.performLongClick();
        assertEquals(View.INVISIBLE, oldest.findViewById(R.id.viewAlpha).getVisibility());
        assertEquals(1, gallery.adapter.selectedItems.size());

        // With items selected, the back button only clears the selection and hides delete; the
        // gallery stays added.
        main.findViewById(R.id.btnBack).performClick();
        assertEquals(0, gallery.adapter.selectedItems.size());
        assertFalse(main.menu.findItem(R.id.action_delete).isVisible());
        assertTrue(gallery.isAdded());

        newest.performLongClick();
        oldest.performLongClick();
        // Deleting through the menu removes files[1] and files[0], the two selected rows, and
        // keeps files[2]. The list shrinks to one item, and the delete item hides again.
        main.onOptionsItemSelected(main.menu.findItem(R.id.action_delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle();
        assertFalse(files[1].exists());
        assertFalse(files[0].exists());
        assertTrue(files[2].exists());
        assertEquals(1, gallery.items.size());
        assertFalse(main.menu.findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void backWaitsForTheAppOpenAdThenLeaves() throws Exception {
        // With AdMob, back first shows the gallery's ads dialog. Only after the looper idles does
        // the dialog close and the gallery go away.
        MainActivity main = AppRobot.startMain(null, "other_1", "0", "ad_network", "google");
        GalleryFragment gallery = openGallery(main);
        main.findViewById(R.id.btnBack).performClick();
        assertTrue(gallery.adsDialog.isShowing());
        AppRobot.idle();
        assertFalse(gallery.adsDialog.isShowing());
        assertNull(AppRobot.shown(main, GalleryFragment.class));

        // Only AdMob has an app open ad: another network leaves at once.
        main = AppRobot.startMain(null, "other_1", "0", "ad_network", "facebook");
        gallery = openGallery(main);
        main.findViewById(R.id.btnBack).performClick();
        assertFalse(gallery.adsDialog.isShowing());
        assertNull(AppRobot.shown(main, GalleryFragment.class));
    }

    @Test
    public void sampleScreenShowsItsEmptyMessage() {
        MainActivity main = AppRobot.startMain(null);
        // The sample screen sets the action bar title to the model string. In this test its empty
        // message is visible.
        main.startAction("SAMPLE");
        SampleImagesFragment samples = (SampleImagesFragment) AppRobot.shown(main, SampleImagesFragment.class);
        assertEquals(main.getString(R.string.model), main.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, samples.txtEmpty.getVisibility());
    }
}
