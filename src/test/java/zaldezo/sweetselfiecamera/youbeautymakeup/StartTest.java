/*
 * Starts the app at SplashActivity against a local AdsServer, whose URL reaches the app through
 * the ads.server system property, and checks where the splash goes: home, an update dialog, or
 * nowhere. Each test resets app state first, and tearDown stops the last server the field holds
 * and clears the property. Different answers come from json(), which writes a temporary copy of
 * the stock JSON with its version and network strings swapped.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.AdsServer;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.HomeFrag;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ui.SplashActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

/**
 * The start: SplashActivity, the ads configuration from the stand-in server, the splash ad chain,
 * the home screen. startsThroughSplashToHome is also the README's start command: it prints each
 * screen and saves a PNG of the last one under target/ (-Dads.json=file serves another answer).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set by startSplash; tearDown stops whichever server it holds last, so the loop that starts
     * several servers stops each one itself.
     */
    AdsServer server;

    @Before
    public void setUp() {
        AppRobot.reset(false);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // The property is cleared separately because unreachableServerLeavesTheSplash sets it
        // without assigning the field.
        System.clearProperty("ads.server");
    }

    SplashActivity startSplash(String jsonFile) throws Exception {
        // The URL is known only after the server is built, and the property must be set before
        // setup because the splash reads the address while starting.
        server = new AdsServer(0, jsonFile);
        System.setProperty("ads.server", server.getUrl());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static String json(String version, String network) throws Exception {
        File file = File.createTempFile("ads", ".json");
        // String.replace swaps every quoted "4.0.0" and "google" in the stock file, e.g.
        // json("4.1.0", "google") changes only the version.
        Files.write(file.toPath(), new String(Files.readAllBytes(new File("stubs/ads.json").toPath()))
                .replace("\"4.0.0\"", "\"" + version + "\"").replace("\"google\"", "\"" + network + "\"").getBytes());
        return file.getPath();
    }

    static void savePng(View root, String name) throws Exception {
        AppRobot.layOut(root);
        // The screenshot is a fixed 480 by 800 canvas, so the PNG has that size whatever size the
        // view laid out at.
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        File png = new File("target/" + name + ".png");
        FileOutputStream out = new FileOutputStream(png);
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Saved " + png.getAbsolutePath());
    }

    @Test
    public void startsThroughSplashToHome() throws Exception {
        // Without -Dads.json the stock file is served.
        String jsonFile = System.getProperty("ads.json", "stubs/ads.json");
        SplashActivity splash = startSplash(jsonFile);
        System.out.println("Screen: SplashActivity, ads server " + server.getUrl() + " serving " + jsonFile);
        Intent next = AppRobot.nextStarted(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog with no started activity means the served version differed; tapping Not
        // now must then start the next screen, so it is read again.
        if (next == null && dialog != null && dialog.isShowing()) {
            System.out.println("Screen: update dialog " + ((TextView) dialog.findViewById(R.id.version_name)).getText() + ", tapping Not now");
            savePng(dialog.getWindow().getDecorView(), "update");
            dialog.findViewById(R.id.not_click).performClick();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets posted work finish before the home fragment and the action bar title are
        // read.
        AppRobot.idle();
        HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        System.out.println("Screen: MainActivity / " + home.getClass().getSimpleName() + " \"" + main.getSupportActionBar().getTitle() + "\""
                + ", ad network " + PreferenceManager.getAdNetwork());
        savePng(main.getWindow().getDecorView(), "home");
    }

    @Test
    public void offlineGoesStraightHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash must still reach MainActivity, and the stored ad
        // network must stay the empty string.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent next = AppRobot.nextStarted(startSplash("stubs/ads.json"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferenceManager.getAdNetwork());
    }

    @Test
    public void unreachableServerLeavesTheSplash() throws Exception {
        // Taking the URL of a server and stopping it before the splash starts gives an address
        // that refuses connections.
        AdsServer closed = new AdsServer(0, "stubs/ads.json");
        System.setProperty("ads.server", closed.getUrl());
        closed.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(AppRobot.nextStarted(splash));
        assertFalse(splash.isFinishing());
        boolean logged = false;
        // The failure must be logged under the tag "TAG" with a message starting "ads request
        // failed", while the splash stays open.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            logged |= item.msg.startsWith("ads request failed");
        }
        assertTrue(logged);
    }

    @Test
    public void otherVersionShowsTheUpdateDialog() throws Exception {
        SplashActivity splash = startSplash(json("4.1.0", "google"));
        assertNull(AppRobot.nextStarted(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the served version with a V prefix.
        assertEquals("V4.1.0", ((TextView) dialog.findViewById(R.id.version_name)).getText().toString());

        dialog.findViewById(R.id.playlink).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is an ACTION_VIEW whose data ends with details?id= followed by this app's
        // package name.
        assertTrue(store.getDataString().endsWith("details?id=" + splash.getPackageName()));

        // Not now must close the dialog and move on to MainActivity.
        dialog.findViewById(R.id.not_click).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Every network's chain, whose stand-in ads never fill, ends on the home screen; the answer's values are stored; "NA" skips a network at once. */
    @Test
    public void everyNetworksChainEndsHome() throws Exception {
        // Each of the four networks gets a fresh server and splash; the server is stopped inside
        // the loop before the next startSplash replaces the field.
        for (String network : new String[]{"google", "facebook", "applovin", "appnext"}) {
            SplashActivity splash = startSplash(json("4.0.0", network));
            Intent next = AppRobot.nextStarted(splash);
            assertEquals(network, MainActivity.class.getName(), next.getComponent().getClassName());
            server.stop();
        }
        SplashActivity splash = startSplash(json("4.0.0", "facebook"));
        AppRobot.nextStarted(splash);
        // The values from that answer must be stored in preferences: the network name, the backup
        // interstitial id and the privacy policy link.
        assertEquals("facebook", PreferenceManager.getAdNetwork());
        assertEquals("adx-unit", PreferenceManager.getBackupInterstitialId());
        assertEquals("https://www.example.com/privacy", PreferenceManager.sharedPreferences.getString("privacy_policy", null));
        // With "NA" stored as the splash interstitial id, the manager's load call must start the
        // given MainActivity intent at once, without waiting for an ad.
        PreferenceManager.sharedPreferences.edit().putString("fb_ineterstitial_splash", "NA").commit();
        new InterstitialAdManager(splash).loadFacebookInterstitial(new Intent(splash, MainActivity.class));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
