package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * What a gallery list tells its screen; each screen overrides what it needs.
 */
public interface ItemCallback {

    default void onItemClick(Object item) {
    }

    default void onSelectionChanged(Object item) {
    }

    default void onItemLongClick(Object item) {
    }
}
