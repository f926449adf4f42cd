/*
 * Shows the photos passed in the fragment arguments as a swipeable full-screen pager, starting at
 * a given index, with a position label such as 3/10. A tap on a page slides the two toolbars away
 * or back, and buttons go back, share or delete the current photo. onCreate reads the list and the
 * start index, onCreateView binds views and may show a banner, and onViewCreated wires the pager.
 * The page listener keeps currentPos in step with the pager. Share and delete both read the photo
 * at currentPos, so that field is the state they all rely on.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.AppManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.MediaItem;
import zaldezo.sweetselfiecamera.youbeautymakeup.PagerAttacher;
import zaldezo.sweetselfiecamera.youbeautymakeup.PhotoPagerAdapter;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.ViewPagerWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class PhotoViewFragment extends Fragment
{

    @BindView(R.id.toolbar)
    public View toolbar;


    @BindView(R.id.toolbarBottom)
    public View toolbarBottom;

    @BindView(R.id.txtPhotoPos)
    public TextView txtPhotoPos;

    @BindView(R.id.pager)
    public ViewPager mPager;

    /**
     * Index into photos of the page on screen; the page listener writes it and the share and
     * delete paths read it.
     */
    public int currentPos;
    public int startPos;
    public int randomIndex;
    public AppManager shareHelper;
    public ArrayList<MediaItem> photos;
    /**
     * One buffer reused for the position label, cleared and refilled on each update rather than
     * built anew.
     */
    public StringBuffer positionText;
    public PhotoPagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageListener = new PageChangeListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold an int under "pos" and a parcelable MediaItem list under "list";
        // a missing "pos" reads as 0.
        startPos = getArguments().getInt("pos");
        photos = getArguments().getParcelableArrayList("list");
        shareHelper = AppManager.getInstance();
        positionText = new StringBuffer();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity)getActivity()).getSupportActionBar().hide();
        View view = inflater.inflate(R.layout.fragment_imageview, container, false);
        // Binding has to come before any use of mPager or the toolbars, because those fields are
        // only filled here.
        ButterKnife.bind(this, view);

        AdManager adManager = new AdManager(getActivity());
        if (adManager.isEnabled()) {
            adManager.showBanner(view.findViewById(R.id.ll_banner));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the pager drop its pages when the view goes away; pagerAdapter is kept
        // and reattached by onViewCreated if the view is rebuilt.
        mPager.setAdapter(null);
        super.onDestroyView();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        ((AppCompatActivity) getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        randomIndex = new Random().nextInt(3) + 1;
        // Built once per fragment instance, so a rebuilt view gets the same adapter and the same
        // list.
        if (pagerAdapter == null) {
            pagerAdapter = new PhotoPagerAdapter(getActivity(), photos, new ToolbarToggleListener() );
        }
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(pageListener);
        // Keeps up to three pages on each side of the current one alive, so nearby swipes need not
        // rebuild them.
        mPager.setOffscreenPageLimit(3);
        // Jumps to the start page without a scroll animation; currentPos is also set directly
        // below, so share and delete have the right index before any page event arrives.
        mPager.setCurrentItem(startPos, false);
        mPager.setPageTransformer(false, new EmptyPageTransformer());
        currentPos = startPos;

        new PagerAttacher(new ViewPagerWrapper(mPager));
    }




    public class EmptyPageTransformer implements ViewPager.PageTransformer
    {
        @Override
        public void transformPage(View page, float position)
        {

        }
    }

    /**
     * Builds the 1-based label "current/total". For example, currentPos 0 with 10 photos gives
     * 1/10. The method is static but works on the given fragment's buffer and label, so that
     * fragment's views must already be bound.
     */
    public static void updatePositionText(PhotoViewFragment fragment)
    {
        if (fragment.positionText.length() > 0) {
            fragment.positionText.delete(0, fragment.positionText.length());
        }
        fragment.positionText.append(fragment.currentPos + 1);
        fragment.positionText.append("/");
        fragment.positionText.append(fragment.photos.size());
        fragment.txtPhotoPos.setText(new String(fragment.positionText));
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener
    {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels)
        {
            // While dragging, position is the left page of the pair on screen, so the label can
            // change mid-swipe. Dragging back from page 2 toward page 1 reports 1 at once, before
            // onPageSelected settles it.
            currentPos = position;

            updatePositionText(PhotoViewFragment.this);
        }

        @Override
        public void onPageSelected(int position)
        {
            currentPos = position;

            updatePositionText(PhotoViewFragment.this);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }

    }

    @OnClick
    public void onClick(View view) {
        // The binding class routes back, share and delete clicks here, and the view id decides the
        // action.
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnDelete:
                // Once the last photo is deleted there is nothing left to delete or share.
                if (photos.isEmpty()) {
                    break;
                }
                // Nothing is deleted until the user confirms. Cancel has no listener, so it only
                // closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.do_you_want_to_delete));
                builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setPositiveButton(getString(R.string.ok), new DeleteConfirmListener());
                builder.show();
                break;
            case R.id.btnShare:
                // Shares the photo under currentPos; the pager keeps it a valid index while
                // any photo is left.
                if (photos.isEmpty()) {
                    break;
                }
                MediaItem item = photos.get(currentPos);
                shareHelper.shareImage(getActivity(), item.path, null);
                break;
        }
    }

    /**
     * Deletes the photo at currentPos from storage, from the list and from the media gallery. item
     * is read first, so the later steps still have its path after it has left the list.
     */
    public class DeleteConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            MediaItem item = photos.get(currentPos);
            ImageSaver.getInstance().deleteFile(item.path);
            photos.remove(item);
            // Notify the pager and the adapter's observers of the removal.
            mPager.getAdapter().notifyDataSetChanged();

            ContentResolver cr = getActivity().getContentResolver();
            File currentFile = new File(item.path);
            ImageSaver.getInstance().removeFromGallery(cr, currentFile);

        }
    }

    /**
     * Handed to the pager adapter. It hides the bars by sliding the top bar up by its height and
     * the bottom bar down by its height, and shows them by animating both back to 0. Only the top
     * bar's current offset is tested, so a tap during an animation brings the bars back.
     */
    public class ToolbarToggleListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if (toolbar.getTranslationY() == 0)
            {
                toolbar.animate().translationY(-toolbar.getHeight());
                toolbarBottom.animate().translationY(toolbarBottom.getHeight());
            }
            else
            {
                toolbar.animate().translationY(0);
                toolbarBottom.animate().translationY(0);
            }
        }
    }

}
