package app.common.core.listener;

/**
 * Tap on a list row: its position and item.
 */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}
