package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sends images to other apps.
 */
public class AppManager {

    public static AppManager instance;

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Opens a page of the app store, e.g. "details?id=" and a package.
     */
    public void openStorePage(Context context, String page) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
    }

    /**
     * ACTION_SEND of the image through this app's FileProvider. A null package opens a chooser;
     * a package sends to that app only, and a missing app gets a toast.
     */
    public void shareImage(Activity activity, String path, String packageName) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
