/*
 * Wraps a RecyclerView to report visible positions for linear, grid and staggered layouts, and
 * turns each scroll event into one of three calls to a ScrollStateListener. The scroll listener is
 * added once in the constructor and reads the current listener on every event, so that listener
 * can be set or replaced later.
 */
package com.elrolix.splanet.planet_adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Visible positions of a list, and whether it was scrolled to its first row, up or down.
 */
public class RecyclerViewHelper {
    private final RecyclerView mRecyclerView;
    private ScrollStateListener mScrollStateListener;

    public interface ScrollStateListener {
        void onScrollToFirstItem();

        void onScrollUp();

        void onScrollDown();
    }

    public RecyclerViewHelper(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (mScrollStateListener == null) {
                    return;
                }
                // Being at the top wins over direction: scrolling up into row 0 gives
                // onScrollToFirstItem, not onScrollUp. An empty list or an unsupported manager
                // yields -1, which also counts as the top.
                if (getFirstVisibleItemPosition() <= 0) {
                    mScrollStateListener.onScrollToFirstItem();
                } else if (dy < 0) {
                    mScrollStateListener.onScrollUp();
                } else if (dy > 0) {
                    mScrollStateListener.onScrollDown();
                }
            }
        });
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        mScrollStateListener = listener;
    }

    public int getFirstVisibleItemPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it takes this branch too.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int first = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)) {
                // Staggered grids report one position per span, and the smallest is the first
                // visible. Example: spans at 4 and 3 give 3.
                first = first == RecyclerView.NO_POSITION ? position : Math.min(first, position);
            }
            return first;
        }
        return RecyclerView.NO_POSITION;
    }

    public int getLastVisibleItemPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                // The largest span position is the last visible; starting from -1 leaves a list
                // with no visible rows at -1.
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }
}
