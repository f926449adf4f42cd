/*
 * Shows the images in the app's storage folder as a three-column staggered grid, newest first, and
 * handles opening, selecting, deleting and leaving. onViewCreated shows the progress indicator and
 * starts a worker thread running LoadMediaRunnable. That runnable rebuilds the shared items list
 * from the folder's files and then posts UpdateViewsRunnable to the UI thread, which shows either
 * the grid or the empty text. ItemListener opens a tapped item in PhotoViewFragment and switches
 * MainActivity's selection mode as the adapter's selection changes. showAdOrSkip may show an app
 * open ad first; finishAdFlow and the no-ad branches then clear the selection or pop the back
 * stack.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import zaldezo.sweetselfiecamera.youbeautymakeup.AdLoadCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.AdManager;
import zaldezo.sweetselfiecamera.youbeautymakeup.AppOpenFullScreenCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.BackClickListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.ItemCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.MediaItem;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.StorageHelper;
import zaldezo.sweetselfiecamera.youbeautymakeup.adapter.GalleryAdapter;
import zaldezo.sweetselfiecamera.youbeautymakeup.utility.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GalleryFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are usable from onViewCreated on.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txtEmpty)
    public TextView txtEmpty;
    @BindView(R.id.progressBar)
    public AVLoadingIndicatorView progressBar;


    /**
     * Created on the first load that finds files and stays null while the folder is empty, which
     * the back handling checks for.
     */
    public GalleryAdapter adapter;
    /**
     * One instance of each runnable and listener is kept for the fragment's life and reused on
     * every load and selection change.
     */
    public Runnable loadRunnable = new LoadMediaRunnable();
    public ItemCallback selectionListener = new ItemListener();
    public Runnable updateRunnable = new UpdateViewsRunnable();

    /**
     * Written on the worker thread in LoadMediaRunnable and read on the UI thread. After the first
     * load it is cleared and refilled in place, so the adapter is constructed with this same list
     * object.
     */
    public ArrayList<MediaItem> items;
    /**
     * Created only on the ad path of showAdOrSkip; finishAdFlow dismisses it.
     */
    public Dialog adsDialog;

    // Sorts newest first
    public class DateComparator implements Comparator
    {
        @Override
        public int compare(Object o1, Object o2) {
            MediaItem item1 = (MediaItem)o1;
            MediaItem item2 = (MediaItem)o2;

            if (item1.lastModified - item2.lastModified > 0) {
                return -1;
            } else if (item1.lastModified - item2.lastModified < 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Runs on a worker thread, so it touches no views and hands the finished list over to the UI
     * thread.
     */
    public class LoadMediaRunnable implements Runnable {

        @Override
        public void run() {

            // The shared StorageHelper is created on demand before its storage path is read.
            if (StorageHelper.instance == null) {
                StorageHelper.instance = new StorageHelper();
            }
            String path = StorageHelper.instance.getStoragePath(GalleryFragment.this.getActivity());

            File directory = new File(path);
            File[] files = directory.listFiles();

            if (items == null) {
                items = new ArrayList<MediaItem>();
            } else {
                items.clear();
            }

            // Each file gets a MediaItem with its listing index, modification time, path, and the
            // width and height of a small thumbnail. The thumbnail is recycled at once, since only
            // its size is kept.
            int count = files.length;
            for (int i = 0; i < count; i++) {
                String itemPath = files[i].toString();
                long modTime = files[i].lastModified();

                Bitmap temp = ImageSaver.getInstance().loadThumbnail(itemPath, 10, 10);
                items.add(new MediaItem(i, modTime, itemPath, temp.getWidth(), temp.getHeight()));
                temp.recycle();
            }
            // Sorting happens before the hand-off so the UI sees the final order. getActivity() is
            // null once the fragment is detached, and the update is then dropped.
            Collections.sort(items, new DateComparator());
            if (getActivity() != null)
                getActivity().runOnUiThread(updateRunnable);
        }
    };

    /**
     * Runs on the UI thread after each load and hides the progress indicator before anything else.
     */
    public class UpdateViewsRunnable implements Runnable {
        @Override
        public void run() {
            progressBar.setVisibility(View.GONE);
            if (items != null && items.size() > 0) {
                txtEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // The first non-empty load creates the adapter and attaches it; later loads only
                // notify it that the shared list changed.
                if (adapter == null) {
                    adapter = new GalleryAdapter(getActivity(), items, selectionListener, true);
                }
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                txtEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }
    };


    public class ItemListener implements ItemCallback {

        @Override
        public void onItemClick(Object object) {
            MediaItem selectedItem = (MediaItem) object;
            Bundle args = new Bundle();
            // Finds the tapped item's index by matching paths. If no path matches, pos stays 0 and
            // the viewer opens at the first item.
            int pos = 0;
            for (int i = 0; i < items.size(); i++)
            {
                if (items.get(i).path.equals(selectedItem.path))
                {
                    pos = i;
                    break;
                }
            }
            args.putInt("pos", pos);
            args.putParcelableArrayList("list", items);
            BaseActivity activity = (BaseActivity) getActivity();
            String fragName = PhotoViewFragment.class.getName();
            String backFragName = GalleryFragment.class.getName();
            // Any PhotoViewFragment already registered under its class-name tag is removed in a
            // separate transaction, so at most one fragment holds that tag after both run.
            Fragment oldFragment = activity.getSupportFragmentManager().findFragmentByTag(fragName);
            if(oldFragment!=null){
                final FragmentManager fm = activity.getSupportFragmentManager();
                final FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(oldFragment);
                transaction.commit();
            }
            Fragment frag = Fragment.instantiate(activity, fragName,args);

            final FragmentManager fm = activity.getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();

            // The arguments are enter, exit, pop enter and pop exit: the viewer zooms in on
            // opening and zooms out when popped, with no animation for the other two.
            transaction.setCustomAnimations(R.anim.zoom_in,0,0, R.anim.zoom_out);

            transaction.replace(R.id.content_main, frag, fragName);
            // The entry is named after GalleryFragment so that going back returns here.
            transaction.addToBackStack(backFragName);
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();


        }

        /**
         * The argument is ignored; selection mode follows whether the adapter still has selected
         * items. The host activity must be a MainActivity for the cast to succeed.
         */
        @Override
        public void onSelectionChanged(Object object) {
         
            if (adapter.selectedItems == null || adapter.selectedItems.size() == 0) {
              ((MainActivity) getActivity()).setSelectionMode(false);
            } else {
              ((MainActivity) getActivity()).setSelectionMode(true);
            }
        }

    };

    /**
     * For each selected item, drops its cached bitmap, removes it from the shared list, refreshes
     * the grid and asks ImageSaver to delete it from the media store. The selection is then
     * cleared, and onSelectionChanged switches selection mode off.
     */
    public class DeleteConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            for (MediaItem item : adapter.selectedItems) {
                ImageSaver.getInstance().removeBitmap(item.path);
                items.remove(item);
                adapter.notifyDataSetChanged();
                ImageSaver.getInstance().deleteFromMediaStore(getActivity().getContentResolver(), new File(item.path));
            }

            adapter.selectedItems.clear();
            selectionListener.onSelectionChanged(null);
        }
    };

    /**
     * Binding must happen here, before onViewCreated reads the bound views. A banner is added only
     * when AdManager reports ads enabled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_gallery, container, false);

        ButterKnife.bind(this, rootView);

        AdManager adManager=new AdManager(getActivity());
        if(adManager.isEnabled()) {
            LinearLayout llBanner=rootView.findViewById(R.id.ll_banner);
            adManager.showBanner(llBanner);
        }

        rootView.findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three vertical columns. Moving items between spans lets the grid close gaps left by
        // images of different heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // The indicator stays until UpdateViewsRunnable hides it. The folder scan and thumbnail
        // decoding run on a new thread to keep them off the UI thread.
        progressBar.setVisibility(View.VISIBLE);

        new Thread(loadRunnable).start();

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back action. With no network, or when "other_1" is not "0", no ad is shown: an active
     * selection is cleared first, and otherwise the back stack is popped. In all other cases a
     * blocking dialog appears while an app open ad loads, for the "google" network only.
     */
    public void showAdOrSkip()
    {
        // Connected means an active network exists and is connected or connecting. Otherwise the
        // back action goes ahead with no ad.
        ConnectivityManager cm =
          (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
          activeNetwork.isConnectedOrConnecting();
        if(!isConnected )
        {
            if(adapter!=null)
            {
                if (adapter.selectedItems!=null&&adapter.selectedItems.size()!=0) {
                    for (MediaItem mediaItem: adapter.selectedItems)
                        mediaItem.selected = false;
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    selectionListener.onSelectionChanged(null);
                }else
                    getFragmentManager().popBackStack();
            }else {
                getFragmentManager().popBackStack();
            }

            return;
        }
        // A missing "other_1" reads as "" and so also skips the ad; only the exact value "0"
        // reaches the ad path.
        if(!PreferenceManager.sharedPreferences.getString("other_1","").equals("0"))
        {

            if(adapter!=null)
            {
                if (adapter.selectedItems!=null&&adapter.selectedItems.size()!=0) {
                    for (MediaItem mediaItem: adapter.selectedItems)
                        mediaItem.selected = false;
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    selectionListener.onSelectionChanged(null);
                }else
                    getFragmentManager().popBackStack();
            }else {
                getFragmentManager().popBackStack();
            }

            return;
        }
        // The user can't cancel this dialog, so it stays until finishAdFlow dismisses it.
        adsDialog = new Dialog(getActivity(),R.style.CustomDialog);
        adsDialog.setContentView(R.layout.ads_dialog);
        adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adsDialog.setCancelable(false);
        adsDialog.show();


        if(PreferenceManager.getAdNetwork().equals("google")){
            try {
                // An exception while starting the load ends the flow at once, so the dialog isn't
                // left showing.
                AppOpenAd.AppOpenAdLoadCallback adLoadCallback= new AdLoadCallback(this) ;
                AppOpenAd.load(getActivity(),PreferenceManager.sharedPreferences.getString("adx_openad",""), buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
            } catch (Exception e) {
                finishAdFlow();
            }
        } else {
            // The app open ad is AdMob's alone; other networks end the flow at once.
            finishAdFlow();
        }
    }
    /**
     * Common end of the ad flow: dismisses the dialog, then clears an active selection or, when
     * nothing is selected or no adapter exists yet, pops the back stack. With two items selected,
     * one call deselects both and refreshes the grid, and the next call leaves. adsDialog must
     * already exist.
     */
    public void finishAdFlow(){
        if(adsDialog.isShowing())
        {
            adsDialog.dismiss();
        }

        if(adapter!=null)
        {
            if (adapter.selectedItems!=null&&adapter.selectedItems.size()!=0) {
                for (MediaItem mediaItem: adapter.selectedItems)
                    mediaItem.selected = false;
                adapter.selectedItems.clear();
                adapter.notifyDataSetChanged();
                selectionListener.onSelectionChanged(null);
            }else
                getFragmentManager().popBackStack();
        }else {
            getFragmentManager().popBackStack();
        }
    }
    /**
     * Loads an app open ad in portrait, with the "adx_openad" unit id from preferences and the
     * same request that showAdOrSkip uses.
     */
    public void loadOpenAd( ){

        try{
            // A failed load ends the flow. A loaded ad is shown, and its full-screen callback ends
            // the flow when the ad closes.
            AppOpenAd.AppOpenAdLoadCallback adLoadCallback= new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    finishAdFlow();
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    appOpenAd.show(getActivity());
                    appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(GalleryFragment.this));
                }
            };
            AppOpenAd.load(getActivity(),PreferenceManager.sharedPreferences.getString("adx_openad",""), buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
        } catch (Exception e) {
            finishAdFlow();
        }
    }
    /**
     * Each ad request carries AdMob network extras that set max_ad_content_rating to "MA".
     */
    public AdRequest buildAdRequest() {

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "MA");

        AdRequest request = new AdRequest.Builder()
          .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        return request;
    }
}
