/*
 * Toggles a gallery item's selection on long press while the adapter's selection mode is on,
 * keeping the item's flag, its overlay and the adapter's selected list in step before telling the
 * adapter's selection listener.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.view.View;

import zaldezo.sweetselfiecamera.youbeautymakeup.adapter.GalleryAdapter;

import java.util.ArrayList;

public final class GalleryLongClickListener implements View.OnLongClickListener {

    public final GalleryAdapter.ViewHolder viewHolder;

    @Override
    public final boolean onLongClick(View view) {
        boolean result = false;
        // When selection is off, the press is not consumed and false is returned, so other
        // long-click handling can still run.
        if (viewHolder.galleryAdapter.selectionEnabled) {
            MediaItem mediaItem = (MediaItem) view.getTag();
            if (mediaItem.selected) {
                mediaItem.selected = false;
            } else {
                mediaItem.selected = true;
            }
            // The overlay is shown only while the item is selected
            if (mediaItem.selected) {
                viewHolder.viewAlpha.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewAlpha.setVisibility(View.INVISIBLE);
            }

            // The list is created on the first selection.
            if (viewHolder.galleryAdapter.selectedItems == null) {
                viewHolder.galleryAdapter.selectedItems = new ArrayList<>();
            }
            if (mediaItem.selected) {
                viewHolder.galleryAdapter.selectedItems.add(mediaItem);
            } else {
                viewHolder.galleryAdapter.selectedItems.remove(mediaItem);
            }
            // The listener runs after the list has been updated, so it sees the new selection.
            viewHolder.galleryAdapter.selectionListener.onSelectionChanged(view.getTag());
            result = true;

        }
        return result;
    }

    public GalleryLongClickListener(GalleryAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
