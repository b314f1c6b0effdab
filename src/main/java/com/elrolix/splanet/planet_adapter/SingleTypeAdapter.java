/*
 * Gives every row of a MultiTypeAdapter the one layout passed in, by registering a single
 * ItemViewType that claims all items, and narrows the base's untyped convert to a typed convert
 * that subclasses implement.
 */
package com.elrolix.splanet.planet_adapter;

import android.content.Context;

import java.util.List;

/**
 * A MultiTypeAdapter whose rows all use one data-binding layout; subclasses bind them in convert.
 */
public abstract class SingleTypeAdapter<T> extends MultiTypeAdapter<T> {

    public SingleTypeAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public SingleTypeAdapter(Context context, List<T> datas, final int layoutId) {
        super(context, datas);
        addItemViewType(new ItemViewType<T>() {
            @Override
            public boolean isMe(Object item, int position) {
                // Returns true for any item and position, so this type claims each row it is asked
                // about.
                return true;
            }

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ViewHolder holder, Object data) {
        // The cast is unchecked because T is erased, so an item of another type fails only where
        // the subclass uses it.
        convert(holder, (T) data, getBindingPosition());
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
