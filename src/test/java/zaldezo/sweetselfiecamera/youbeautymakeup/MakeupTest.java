/*
 * Drives the makeup editor through MainActivity. Before each test the app is reset, a 300 by 400
 * striped PNG is written to the cache folder, and the image is opened in MakeupFrag. Results are
 * checked by comparing single pixels of the rendered bitmap with the original, sampled at the
 * centres of the rectangles in the fragment's landmarks. Renders finish asynchronously, so shown()
 * polls the fragment's rendering flag while idling the looper before it reads the displayed
 * bitmap. The last test follows Done into SubActivity's result screen, its share buttons and the
 * way home.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zaldezo.sweetselfiecamera.youbeautymakeup.AppRobot.idle;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import facelandmark.FaceLandmarks;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.DoneFragment;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MakeupFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SubActivity;

@RunWith(RobolectricTestRunner.class)
public class MakeupTest {
    /**
     * Path of the PNG written in openEditor; the Done test expects it back as the ORIGINAL_PATH
     * extra.
     */
    String path;
    MainActivity activity;
    /**
     * Reassigned on each open call, so the helpers act on the most recently opened editor.
     */
    MakeupFrag frag;

    @Before
    public void openEditor() throws Exception {
        // a striped skin-coloured photo (stripes show the smoothing)
        int[] pixels = new int[300 * 400];
        for (int i = 0; i < pixels.length; i++) {
            // i % 4 < 2 alternates the two colours in runs of two pixels, e.g. pixels 0-1 take the
            // first colour and 2-3 the second; 300 is a multiple of 4, so every row starts the
            // same way.
            pixels[i] = i % 4 < 2 ? 0xFFE0B090 : 0xFFB08060;
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless and ignores the quality argument, so the decoded original matches these
        // pixels exactly.
        Bitmap.createBitmap(pixels, 300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        path = file.getPath();
        AppRobot.reset(false);
        activity = AppRobot.startMain(null);
        open(path);
    }

    /**
     * Accepts a plain file path or a URI string, then looks up the shown MakeupFrag.
     */
    void open(String image) {
        activity.openMakeupWithImage(image);
        frag = (MakeupFrag) AppRobot.shown(activity, MakeupFrag.class);
    }

    /** Waits for the render thread, then the bitmap the editor shows. */
    Bitmap shown() throws InterruptedException {
        // Waits at most 1000 rounds of 10 ms, about ten seconds, idling the main looper each round
        // so work queued there can run.
        for (int i = 0; i < 1000 && frag.rendering; i++) {
            Thread.sleep(10);
            idle();
        }
        // A hidden progress bar shows the render finished rather than the wait running out.
        assertEquals(View.GONE, frag.progressBar.getVisibility());
        return ((BitmapDrawable) frag.ivInstafilter.getDrawable()).getBitmap();
    }

    /** Clicks and idles: the bindings' debounced clicks are enabled again by a post to the main looper. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Truncates the centre to whole pixels, e.g. a rectangle from x 10 to 21 has centre 15.5 and
     * is read at 15.
     */
    static int at(Bitmap bitmap, RectF region) {
        return bitmap.getPixel((int) region.centerX(), (int) region.centerY());
    }

    /**
     * The tool index selects both the tab and frag.lists; idling after selecting lets that list
     * lay out, because findViewHolderForAdapterPosition returns null for items not yet laid out.
     */
    void pick(int tool, int position) {
        frag.tabLayout.getTabAt(tool).select();
        idle();
        frag.lists[tool].findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void lipstickColoursTheLipsOnly() throws Exception {
        // Picking the entry at position 1 must swap the filter list for the strength bar.
        pick(MakeupFrag.LIPSTICK, 1);
        assertEquals(View.VISIBLE, frag.sbLipstick.getVisibility());
        assertEquals(View.GONE, frag.rvFilters.getVisibility());
        // Changing the strength starts a render at once, so the progress bar is visible before
        // shown() waits.
        frag.sbLipstick.setProgress(80);
        assertEquals(View.VISIBLE, frag.progressBar.getVisibility());
        Bitmap shown = shown();
        // Only the lip centre may change; the cheek centre and the corner pixel at (5, 5) must
        // keep their original values.
        assertNotEquals(at(frag.original, frag.landmarks.lips[0]), at(shown, frag.landmarks.lips[0]));
        assertEquals(at(frag.original, frag.landmarks.cheeks[0]), at(shown, frag.landmarks.cheeks[0]));
        assertEquals(frag.original.getPixel(5, 5), shown.getPixel(5, 5));

        // At strength 0 the result must equal the original in every pixel.
        frag.sbLipstick.setProgress(0);
        assertTrue(shown().sameAs(frag.original));
    }

    @Test
    public void opensAUriStringToo() {
        open(Uri.fromFile(new File(path)).toString());
        assertEquals(400, frag.original.getHeight());
    }

    @Test
    public void eachToolColoursItsOwnRegions() {
        FaceLandmarks marks = frag.landmarks;
        // regions[tool] lists the rectangles that tool must colour; slot 0 holds null and is never
        // read because both loops start at LIPSTICK.
        RectF[][] regions = {null, marks.lips, marks.cheeks, marks.brows, marks.lashLines, marks.lids, marks.irises};
        for (int tool = MakeupFrag.LIPSTICK; tool <= MakeupFrag.IRIS; tool++) {
            // Each array holds 8 slots, one per tool constant, all zero except the tool under
            // test, which gets a colour at strength 100.
            int[] colors = new int[8];
            int[] strengths = new int[8];
            colors[tool] = 0xFF0000FF;
            strengths[tool] = 100;
            // render is static and returns the bitmap directly, so this test needs no waiting on
            // threads or the looper.
            Bitmap out = MakeupFrag.render(frag.original, marks, colors, strengths, 0);
            for (int other = MakeupFrag.LIPSTICK; other <= MakeupFrag.IRIS; other++) {
                for (RectF region : regions[other]) {
                    // Changed must equal tool == other: every region of the tool's own feature
                    // changes and every other feature's regions stay the same, and the message
                    // names the failing pair.
                    assertEquals("tool " + tool + " in " + other, tool == other, at(out, region) != at(frag.original, region));
                }
            }
            assertEquals(frag.original.getPixel(5, 5), out.getPixel(5, 5));
        }
    }

    @Test
    public void filterChangesTheWholePhoto() throws Exception {
        // The filter at position 2 must alter the corner (5, 5), the face centre and the far
        // corner (295, 395), not just landmark regions.
        pick(MakeupFrag.FILTERS, 2);
        Bitmap shown = shown();
        assertNotEquals(frag.original.getPixel(5, 5), shown.getPixel(5, 5));
        assertNotEquals(at(frag.original, frag.landmarks.face[0]), at(shown, frag.landmarks.face[0]));
        assertNotEquals(frag.original.getPixel(295, 395), shown.getPixel(295, 395));
    }

    @Test
    public void beautyAutoSmoothsAndColours() throws Exception {
        // The sparkle overlay must show at once and be gone after two seconds of main-looper time,
        // which idleFor advances without real waiting.
        click(frag.beautyAuto);
        assertEquals(View.VISIBLE, frag.viewSparkleEffect.getVisibility());
        Bitmap shown = shown();
        FaceLandmarks marks = frag.landmarks;
        assertNotEquals(at(frag.original, marks.face[0]), at(shown, marks.face[0]));
        assertNotEquals(at(frag.original, marks.lips[0]), at(shown, marks.lips[0]));
        assertNotEquals(at(frag.original, marks.cheeks[1]), at(shown, marks.cheeks[1]));
        assertEquals(frag.original.getPixel(5, 5), shown.getPixel(5, 5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, frag.viewSparkleEffect.getVisibility());
    }

    @Test
    public void holdingCompareShowsTheOriginalAndBackGoesHome() {
        // While the compare button is held, the filtered view turns invisible and the plain image
        // view shows the very same original bitmap object; releasing it brings the filtered view
        // back.
        frag.imgCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.INVISIBLE, frag.ivInstafilter.getVisibility());
        assertSame(frag.original, ((BitmapDrawable) frag.ivImage.getDrawable()).getBitmap());
        frag.imgCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, frag.ivInstafilter.getVisibility());

        // Back must remove the editor fragment and leave the home fragment visible.
        click(activity.findViewById(R.id.fabBack));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName()));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName()).isVisible());
    }

    @Test
    public void doneSavesAJpegAndTheResultSharesAndGoesHome() {
        // Done starts SubActivity with the result fragment's class name as the action and the
        // original and saved paths as extras.
        click(activity.findViewById(R.id.fabDone));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DoneFragment.class.getName(), intent.getAction());
        assertEquals(path, intent.getStringExtra("ORIGINAL_PATH"));
        File saved = new File(intent.getStringExtra("SAVED_PATH"));
        // The saved file must sit directly in the app's storage folder.
        assertEquals(StorageHelper.instance.getStoragePath(activity), saved.getParent());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, filling outMimeType and outWidth without
        // decoding pixels; width 300 shows the photo was saved at full size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(300, options.outWidth);

        // Building SubActivity from the editor's intent must pick the result fragment from the
        // action and show both images at width 300.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        DoneFragment done = (DoneFragment) sub.getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName());
        assertEquals(saved.getPath(), done.tvPath.getText().toString());
        assertEquals(300, ((BitmapDrawable) done.imageView.getDrawable()).getBitmap().getWidth());
        assertEquals(300, ((BitmapDrawable) done.imageViewOld.getDrawable()).getBitmap().getWidth());

        click(sub.findViewById(R.id.share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(sub).getNextStartedActivity().getAction());
        // With its target app not installed, this share button starts nothing and shows the
        // not-installed toast.
        click(sub.findViewById(R.id.shareInsta));
        assertNull(shadowOf(sub).getNextStartedActivity());
        assertEquals(sub.getString(R.string.app_not_installed), ShadowToast.getTextOfLatestToast());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        // Once that package is installed in the shadow package manager, the next share button must
        // address its intent to that package.
        shadowOf(sub.getPackageManager()).installPackage(info);
        click(sub.findViewById(R.id.sharewhatsapp));
        assertEquals("com.whatsapp", shadowOf(sub).getNextStartedActivity().getPackage());

        // The done menu item restarts MainActivity with exactly the new-task and clear-task flags,
        // and starting it with that intent must show HomeFrag.
        shadowOf(sub).clickMenuItem(R.id.action_done);
        Intent home = shadowOf(sub).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(AppRobot.shown(AppRobot.startMain(home), HomeFrag.class).isVisible());
    }
}
