/*
 * Lists sample images in a vertical RecyclerView and opens the makeup screen for the one tapped,
 * passing its uri as a string under "SELECTED_IMAGES". onCreateView sets up the host's action bar
 * and menu. onViewCreated shows the list when items has entries and otherwise shows the
 * empty-state text.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.BaseActivity;
import zaldezo.sweetselfiecamera.youbeautymakeup.ItemCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.MediaItem;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;
import zaldezo.sweetselfiecamera.youbeautymakeup.adapter.GalleryAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SampleImagesFragment extends Fragment
{
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.txtEmpty)
    public TextView txtEmpty;

    public GalleryAdapter adapter;
    /**
     * Created empty in onCreate; the list is shown only if it has entries when onViewCreated runs.
     */
    public ArrayList<MediaItem> items;
    public ItemCallback itemListener = new GalleryItemListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_creation, container, false);
        ButterKnife.bind(this, view);

        ((MainActivity) getActivity()).getSupportActionBar().show();
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.model);

        ((MainActivity) getActivity()).setDoneMenuVisible(false);
        ((MainActivity) getActivity()).setOptionsMenuVisible(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null or empty list leads to the empty-state label instead of the list.
        if (items != null && items.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Built once per fragment instance and reused when the view is rebuilt.
            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), items, itemListener, false);

            }

            // A new RecyclerView has no adapter yet, so one is attached; a view that already has
            // one only needs a refresh.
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

    public class GalleryItemListener implements ItemCallback
    {
        @Override
        public void onItemClick(Object item)
        {
            // The clicked item must be a MediaItem. String.valueOf turns a null uri into the text
            // "null" and does not fail.
            MediaItem media = (MediaItem) item;
            String selectedImage = String.valueOf(media.uri);
            Bundle bundle = new Bundle();
            bundle.putString("SELECTED_IMAGES", selectedImage);
            ((BaseActivity) getActivity()).showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), bundle);
        }

        /**
         * Long presses are ignored.
         */
        @Override
        public void onItemLongClick(Object item) {

        }
    }
}
