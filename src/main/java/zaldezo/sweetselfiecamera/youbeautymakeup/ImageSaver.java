package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files of the app: copies of picked images, thumbnails, and the bitmap cache of the
 * gallery.
 */
public class ImageSaver {

    public static ImageSaver instance;
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(32);

    public static synchronized ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    /**
     * Copies what the uri holds into a new file with that ending in the app's cache. Returns its
     * path, or null when the uri cannot be read.
     */
    public String saveToFile(Context context, Uri uri, String extension) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + extension);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A new bitmap of the file, decoded at the largest power-of-two reduction that keeps it at
     * least width x height.
     */
    public Bitmap loadThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The cached bitmap of the file for the gallery, decoded on first use.
     */
    public Bitmap getBitmap(String path, int size) {
        Bitmap bitmap = bitmapCache.get(path);
        if (bitmap == null) {
            bitmap = loadThumbnail(path, size, size);
            if (bitmap != null) {
                bitmapCache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    public void removeBitmap(String path) {
        bitmapCache.remove(path);
    }

    public boolean deleteFile(String path) {
        removeBitmap(path);
        return new File(path).delete();
    }

    /**
     * Gives the saved file its MediaStore row, so that gallery apps list it.
     */
    public void addToGallery(ContentResolver resolver, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // The file stands all the same; only other gallery apps miss it.
            Log.w("TAG", "no MediaStore row added: " + e);
        }
    }

    /**
     * Drops the file's MediaStore row.
     */
    public void removeFromGallery(ContentResolver resolver, File file) {
        try {
            resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
        } catch (Exception e) {
            Log.w("TAG", "no MediaStore row removed: " + e);
        }
    }

    /**
     * Deletes the file and its MediaStore row.
     */
    public void deleteFromMediaStore(ContentResolver resolver, File file) {
        deleteFile(file.getPath());
        removeFromGallery(resolver, file);
    }
}
