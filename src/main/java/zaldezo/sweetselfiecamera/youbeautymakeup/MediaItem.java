/*
 * Parcelable value for one gallery image. writeToParcel and the Parcel constructor use the same
 * field order, so a field added or moved in one must be added or moved in the other at the same
 * place.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the gallery.
 */
public class MediaItem implements Parcelable {

    public int id;
    public long lastModified;
    public String path;
    public int width;
    public int height;
    /**
     * GalleryAdapter shows its viewAlpha overlay over the thumbnail while this is true.
     */
    public boolean selected;
    /**
     * The five-argument constructor doesn't set this, so it stays null unless assigned later.
     */
    public Uri uri;

    public MediaItem(int id, long lastModified, String path, int width, int height) {
        this.id = id;
        this.lastModified = lastModified;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public MediaItem(Parcel in) {
        id = in.readInt();
        lastModified = in.readLong();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        // A boolean is carried in the parcel as an int: 1 for true, 0 for false.
        selected = in.readInt() != 0;
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeLong(lastModified);
        out.writeString(path);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(selected ? 1 : 0);
        out.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    /**
     * Android unparcels the class through a public static field with exactly this name.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
