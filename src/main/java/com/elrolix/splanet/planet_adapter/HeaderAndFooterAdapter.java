/*
 * Presents one list made of fixed views around another adapter's rows, so header and footer views
 * can be added without changing that adapter. Each header or footer gets its own view type from
 * its index, and onCreateViewHolder turns that type back into the view. Every other position is
 * shifted by the header count and handed to the wrapped adapter. Adding or removing views sends no
 * change notification.
 */
package com.elrolix.splanet.planet_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter with header views before its rows and footer views after them. Positions are
 * full positions: headers first, then the wrapped rows, then the footers.
 */
public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types run from 100000 by index and footer types from 200000; a wrapped type in either
     * range, below the base plus that view count, would be taken for a header or footer.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFootViews = new ArrayList<>();

    public HeaderAndFooterAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    /**
     * No change is notified here; the caller refreshes the list for a new header to appear.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    public void removeHeaderView(View view) {
        mHeaderViews.remove(view);
    }

    public boolean hasHeaderView(View view) {
        return mHeaderViews.contains(view);
    }

    public void addFootView(View view) {
        mFootViews.add(view);
    }

    public void removeFootView(View view) {
        mFootViews.remove(view);
    }

    public boolean hasFootView(View view) {
        return mFootViews.contains(view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    public boolean isHeaderViewPos(int position) {
        return position >= 0 && position < getHeadersCount();
    }

    public boolean isFooterViewPos(int position) {
        // Footers start after the headers and the wrapped rows: with 2 headers and 5 rows, from
        // position 7 up to the total count.
        return position >= getHeadersCount() + mInnerAdapter.getItemCount() && position < getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mInnerAdapter.getItemCount() + getFootersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return TYPE_HEADER + position;
        } else if (isFooterViewPos(position)) {
            // The type is 200000 plus the footer's index: with 2 headers, 5 rows and one footer,
            // position 7 gives 200000.
            return TYPE_FOOTER + position - getHeadersCount() - mInnerAdapter.getItemCount();
        }
        // In that example, position 4 asks the wrapped adapter for the type of its row 2.
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public long getItemId(int position) {
        int innerPosition = position - getHeadersCount();
        // Fixed views have no id; wrapped rows keep theirs at the shifted position.
        return innerPosition >= 0 && innerPosition < mInnerAdapter.getItemCount()
                ? mInnerAdapter.getItemId(innerPosition) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer range is checked first because it lies above the header range, and the upper
        // bound on header types keeps footer types out of the header branch.
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < getFootersCount()) {
            return new FixedViewHolder(mFootViews.get(viewType - TYPE_FOOTER));
        } else if (viewType >= TYPE_HEADER && viewType < TYPE_FOOTER && viewType - TYPE_HEADER < getHeadersCount()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FixedViewHolder)) {
            // Fixed views are shown as they are; only wrapped rows are bound, at their own
            // position.
            mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    /**
     * Holds a header, footer or load-more view, which needs no binding.
     */
    static final class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // A view can have only one parent, so a view still held by an earlier parent is
            // detached before the list adds it.
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        }
    }
}
