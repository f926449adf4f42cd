package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Context;

import java.io.File;

/**
 * Where the saved creations live.
 */
public class StorageHelper {

    public static StorageHelper instance;

    /**
     * The app's folder of saved creations, created when missing.
     */
    public String getStoragePath(Context context) {
        File directory = new File(context.getExternalFilesDir(null), "MyCreations");
        directory.mkdirs();
        return directory.getPath();
    }
}
