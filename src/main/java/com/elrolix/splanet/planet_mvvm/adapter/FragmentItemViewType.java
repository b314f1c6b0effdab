/*
 * Supplies the item container view for fragment-backed list entries, and claims every item whose
 * data is a FragmentData, whatever its position.
 */
package com.elrolix.splanet.planet_mvvm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_base.function.Supplier;

public class FragmentItemViewType implements ItemViewType {
    private final Context mContext;

    private Supplier<? extends ViewGroup> mContainer;

    public FragmentItemViewType(final Context context) {
        mContext = context;
    }

    public FragmentItemViewType(final Context context, final Supplier<? extends ViewGroup> container) {
        mContext = context;
        mContainer = container;
    }

    @Override
    public View getItemView() {
        // A supplier given to the constructor decides the container; without one, each call builds
        // a new FrameLayout that fills the parent's width and wraps its content's height.
        if (mContainer != null) {
            return mContainer.get();
        } else {
            final FrameLayout container = new FrameLayout(mContext);
            // Each container gets a freshly generated ID, so no two containers created here share
            // one.
            container.setId(ViewCompat.generateViewId());
            container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return container;
        }
    }

    @Override
    public boolean isMe(Object data, int position) {
        return data instanceof FragmentData;
    }
}
