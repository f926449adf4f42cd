package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.MainActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

/**
 * What the tests do as a user would: start the app's screens, grant permissions, let the main
 * thread run.
 */
public class AppRobot {

    /**
     * Statics of the app, of Dexter, of FileProvider (an earlier test's folders) and of the
     * bindings' click debounce (closed by a test's last click) outlive a test; each test starts clean.
     */
    public static void reset(boolean grantPermissions) {
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        PreferenceManager.sharedPreferences = null;
        if (grantPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionHelper.PERMISSIONS);
        }
    }

    /** The home screen, with the given ads configuration (key, value, key, value...). */
    public static MainActivity startMain(Intent intent, String... config) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < config.length; i += 2) {
            PreferenceManager.sharedPreferences.edit().putString(config[i], config[i + 1]).commit();
        }
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out at 480 x 800, as a phone would, so that views have their sizes. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    public static Fragment shown(MainActivity activity, Class<?> fragmentClass) {
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Idles the main looper until the activity starts another one (networks answer on their own threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
