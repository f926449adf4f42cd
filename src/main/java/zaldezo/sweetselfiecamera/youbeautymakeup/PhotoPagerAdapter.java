/*
 * Serves the photo list to a ViewPager. Each page is a new ImageView built in instantiateItem and
 * removed in destroyItem. The view itself is the page key, so isViewFromObject matches pages by
 * identity. Every page shares the same click listener.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One full-screen image page per photo; a tap on a page runs the listener.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * This is the caller's own list. After a photo is removed from it, notifyDataSetChanged
     * rebuilds the pages.
     */
    public ArrayList<MediaItem> photos;
    public View.OnClickListener clickListener;

    public PhotoPagerAdapter(Activity activity, ArrayList<MediaItem> photos, View.OnClickListener clickListener) {
        this.activity = activity;
        this.photos = photos;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is decoded each time the page is created, with 1024 by 1024 passed as the size
        // arguments.
        imageView.setImageBitmap(ImageSaver.getInstance().loadThumbnail(photos.get(position).path, 1024, 1024));
        imageView.setOnClickListener(clickListener);
        // The pager needs the page added to the container here and the same object returned as its
        // key.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after a change, so a removed photo's page goes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
