/*
 * Adds one trailing row after another adapter's rows and uses its binding as the signal to fetch
 * more. The row exists only while mCanLoadMore is true and a view is set. Binding it sets
 * mLoadingMore and posts onLoadMore, and mLoadingMore keeps later binds from asking again until
 * stopLoadMore or a change through setCanLoadMore clears it.
 */
package com.elrolix.splanet.planet_adapter;

import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter with a load-more row after its rows, while more may be loaded. When that row
 * comes into view the OnLoadMoreListener is asked for the next page, once, until stopLoadMore.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOAD_MORE = 300000;

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mInnerAdapter;
    private View mLoadMoreView;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mCanLoadMore;
    private boolean mLoadingMore;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        mRecyclerView = recyclerView;
        mInnerAdapter = adapter;
    }

    public void setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        // Only a real change notifies, because the extra row appears or disappears with it; the
        // loading mark is reset too.
        if (mCanLoadMore != canLoadMore) {
            mCanLoadMore = canLoadMore;
            mLoadingMore = false;
            notifyDataSetChanged();
        }
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void stopLoadMore() {
        mLoadingMore = false;
    }

    private boolean showLoadMore() {
        return mCanLoadMore && mLoadMoreView != null;
    }

    public boolean isLoadMoreViewPos(int position) {
        // The row sits just past the wrapped rows: with 10 rows its position is 10 and the count
        // is 11.
        return showLoadMore() && position == mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMoreViewPos(position) ? TYPE_LOAD_MORE : mInnerAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return isLoadMoreViewPos(position) ? RecyclerView.NO_ID : mInnerAdapter.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // Shares HeaderAndFooterAdapter's fixed holder, which detaches the view from any
            // earlier parent.
            return new HeaderAndFooterAdapter.FixedViewHolder(mLoadMoreView);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isLoadMoreViewPos(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
        } else if (!mLoadingMore && mOnLoadMoreListener != null) {
            mLoadingMore = true;
            // Not during the layout pass that binds the row: the listener changes the data.
            mRecyclerView.post(() -> {
                // Checked again because the listener may be cleared before the posted task runs.
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            });
        }
    }
}
