/*
 * Pins a copy of the topmost visible group's header over the RecyclerView child it wraps. addView
 * captures the first RecyclerView added and hooks a scroll listener. Each scroll, layout pass and
 * setSticky call runs updateStickyHeader, which finds the group of the first visible child and
 * then either shows the pinned header through showHeader or hides it. The pinned holder is created
 * once and rebound only when its group changes, as tracked in mStickyGroup.
 */
package com.elrolix.splanet.planet_group_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;

/**
 * Wraps the RecyclerView of a GroupedRecyclerViewAdapter and, while sticky, keeps the header of
 * the topmost group pinned above the list until the next group's header pushes it away.
 */
public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private boolean mSticky = true;
    private BaseViewHolder mStickyHolder;
    /**
     * Group the pinned holder is bound to; -1 means none, so the next showHeader binds again.
     */
    private int mStickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first RecyclerView child is tracked; the pinned header view, added later
        // through this same method, is not a RecyclerView and passes straight through.
        if (child instanceof RecyclerView && mRecyclerView == null) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    /** A change of the adapter's data lays the list out anew: the pinned header is bound again to the new data. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mStickyGroup = -1;
        updateStickyHeader();
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        updateStickyHeader();
    }

    private void updateStickyHeader() {
        RecyclerView.Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        int group = -1;
        // The first child's adapter position decides the group, so at least one child is needed; a
        // negative position, for a child no longer tied to the adapter, maps to group -1.
        if (mSticky && adapter instanceof GroupedRecyclerViewAdapter && mRecyclerView.getChildCount() > 0) {
            int first = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
            GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
            group = first < 0 ? -1 : grouped.getGroupPositionForPosition(first);
            if (group >= 0 && grouped.hasHeader(group)) {
                showHeader(grouped, group);
                return;
            }
        }
        if (mStickyHolder != null) {
            mStickyHolder.itemView.setVisibility(GONE);
        }
        mStickyGroup = group;
    }

    private void showHeader(GroupedRecyclerViewAdapter adapter, int group) {
        if (mStickyHolder == null) {
            // Built from the adapter's header view type and added after the RecyclerView, so the
            // FrameLayout draws it on top of the list.
            mStickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mStickyHolder.itemView);
        }
        if (group != mStickyGroup) {
            adapter.onBindHeaderViewHolder(mStickyHolder, group);
            mStickyGroup = group;
        }
        View header = mStickyHolder.itemView;
        header.setVisibility(VISIBLE);
        // The next group's header, once it reaches the pinned one, pushes it up.
        float offset = 0;
        if (group + 1 < adapter.getGroupCount()) {
            RecyclerView.ViewHolder next = mRecyclerView.findViewHolderForAdapterPosition(adapter.getPositionForGroup(group + 1));
            if (next != null) {
                // With a 100 px header, a next header whose top is at 60 px gives offset -40 and
                // slides the pinned one up; a top at 150 gives min(0, 50) = 0. A next holder that
                // is not laid out leaves the offset at 0.
                offset = Math.min(0, next.itemView.getTop() - header.getHeight());
            }
        }
        header.setTranslationY(offset);
    }
}
