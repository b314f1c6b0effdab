package com.elrolix.splanet.planet_adapter;

import android.view.View;

/**
 * One kind of row of a MultiTypeAdapter: it claims the items it shows (isMe), and gives either a
 * data-binding layout (getItemViewLayoutId) or a ready view (getItemView).
 */
public interface ItemViewType<T> {
    boolean isMe(Object item, int position);

    /**
     * The row's data-binding layout, or 0 when getItemView supplies the row.
     */
    default int getItemViewLayoutId() {
        return 0;
    }

    default View getItemView() {
        return null;
    }

    default void convert(ViewHolder holder, T item, int position) {
    }
}
