/*
 * Binds each MediaItem of the given list to a thumbnail cell and stores the item as the cell's
 * tag. The tap listener reads that tag and passes the item to the ItemCallback's onItemClick. Long
 * presses go to GalleryLongClickListener, which receives the holder and, through it, this adapter.
 * A selected item shows the viewAlpha overlay.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import zaldezo.sweetselfiecamera.youbeautymakeup.GalleryLongClickListener;
import zaldezo.sweetselfiecamera.youbeautymakeup.ImageSaver;
import zaldezo.sweetselfiecamera.youbeautymakeup.ItemCallback;
import zaldezo.sweetselfiecamera.youbeautymakeup.MediaItem;
import zaldezo.sweetselfiecamera.youbeautymakeup.R;

import java.util.ArrayList;

/**
 * Thumbnails of the gallery. A tap opens an item; a long press selects it when selection is
 * enabled.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public Context context;
    /**
     * This is the caller's own list, not a copy, so changes the caller makes show after a notify.
     */
    public ArrayList<MediaItem> items;
    public ArrayList<MediaItem> selectedItems;
    /**
     * The tap handler calls this directly, so it must not be null.
     */
    public ItemCallback selectionListener;
    public boolean selectionEnabled;

    public GalleryAdapter(Context context, ArrayList<MediaItem> items, ItemCallback selectionListener, boolean selectionEnabled) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
        this.selectionEnabled = selectionEnabled;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets the long-press listener, which is given only the holder, reach the outer adapter.
         */
        public GalleryAdapter galleryAdapter = GalleryAdapter.this;
        public ImageView imgThumb;
        public View viewAlpha;

        public ViewHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            viewAlpha = itemView.findViewById(R.id.viewAlpha);
            // Both listeners are set once per holder. They read the item from the tag, so they
            // follow each rebind.
            itemView.setOnLongClickListener(new GalleryLongClickListener(this));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectionListener.onItemClick(view.getTag());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // The tag is updated on every bind, so a recycled cell always reports the item it
        // currently shows.
        holder.itemView.setTag(item);
        holder.imgThumb.setImageBitmap(ImageSaver.getInstance().getBitmap(item.path, 240));
        // INVISIBLE keeps the overlay's space, so the cell layout doesn't shift when selection
        // changes.
        holder.viewAlpha.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
