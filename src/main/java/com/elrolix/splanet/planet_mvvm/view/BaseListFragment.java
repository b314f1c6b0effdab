/*
 * Builds a vertical list screen around a RecyclerView whose adapter is a chain: the subclass's
 * data adapter is wrapped by a header/footer adapter, and that is wrapped by a load-more adapter
 * set on the RecyclerView. Views and helpers come from final getXxx methods that call an
 * overridable generateXxx hook and cache the result, with most defaults read from the injected
 * BaseListComponent. When the go-top flag is set, the list sits in an EdgeStickLayout with a
 * button that appears on scrolling down and scrolls back to the top on click. showNetworkData
 * merges each received page according to the refresh or load-more state, and uses the page size to
 * decide whether more pages exist.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.HeaderAndFooterAdapter;
import com.elrolix.splanet.planet_adapter.LoadMoreAdapter;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.RecyclerViewHelper;
import com.elrolix.splanet.planet_mvvm.ExpandInjection;
import com.elrolix.splanet.planet_utils.AnimatorUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.elrolix.splanet.planet_widget.EdgeStickLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * ITEM is the row type held by the data adapter from generateAdapter; subclasses must supply that
 * adapter, and every other view or helper has a default.
 */
public abstract class BaseListFragment<ITEM> extends BaseUiFragment {
    /**
     * Set during ExpandInjection.inject in onCreateImpl; every default hook except
     * generateLayoutManager reads it, so those hooks must not run before injection.
     */
    @Inject
    BaseListComponent mBaseListComponent;

    /**
     * Called lazily by getDataAdapter; the returned adapter is the innermost one in the chain and
     * holds the item list.
     */
    protected abstract MultiTypeAdapter<ITEM> generateAdapter();

    /**
     * Size hasMore compares each page against: a page of 20 keeps load-more on, while a page of 12
     * turns it off and shows the no-more tip.
     */
    public static final int PAGE_SIZE_DEFAULT = 20;
    public static final int FLAG_GO_TOP_TITLE_CLICK = 1 << 16;
    /**
     * Bit in mFragmentFlags that enables the go-top button; it must be set before onCreateViewImpl
     * and onViewCreatedImpl, because both test it.
     */
    public static final int FLAG_GO_TOP_BUTTON_CLICK = 1 << 17;

    private RecyclerView mRecyclerView;
    private View mGoTopBtnView;
    private EdgeStickLayout mEdgeStickLayout;
    private ViewGroup mRoot;

    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Not cleared in onDestroyViewImpl, so a recreated view reuses the same data adapter and its
     * items; data positions are offset by the header count in the outer adapters.
     */
    private MultiTypeAdapter<ITEM> mDataAdapter;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;
    /**
     * Outermost adapter and the only one set on the RecyclerView; every notify call goes through
     * it, using positions that include headers.
     */
    private LoadMoreAdapter mLoadMoreAdapter;

    /**
     * Created only with the go-top flag; getFirstVisibleItemPosition, getLastVisibleItemPosition
     * and the go-top click read it, so they need that flag.
     */
    private RecyclerViewHelper mHelp;

    private RecyclerView.ItemDecoration mItemDecoration;
    private RecyclerView.ItemAnimator mItemAnimator;

    private View mLoadMoreView;
    private View mNoMoreDataTips;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        addFlags(2048);
        // Injection runs here, before any view is created, so the default generateXxx hooks have
        // their component when onCreateViewImpl calls them.
        ExpandInjection.inject(this);
    }

    /**
     * 1、可以重写{@link #generateRootLayout()}仅创建一个rootLayout布局，然后收集所有感兴趣
     * 的子view
     * 2、也可以重写{@link #generateRecyclerView()}仅生成一个布局，然后收集所有感兴趣的子
     * view
     *
     * 以上几个方法均只在第一次调用时有效，之后只会返回同一个view，所以保存所持有的view即可，
     * 无需再次getXxxView
     *
     * 坚决不重写的有{@link #getRootLayout()},{@link #getRecyclerView()},
     * {@link #getGoTopBtnView()},{@link #getLayoutManager()},
     * {@link #getItemDecoration()},{@link #getItemAnimator()},
     * {@link #getNoMoreDataTips()},{@link #getLoadMoreView()},这些getter方法
     */
    @Override
    public final View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root from generateRootLayout takes priority, and it must already contain the
        // RecyclerView (and, with the go-top flag, the EdgeStickLayout and button) under the fixed
        // ids, or an IllegalArgumentException is thrown.
        if (getRootLayout() != null) {
            // Assigning the field here means getRecyclerView later returns this view and never
            // calls generateRecyclerView.
            mRecyclerView = getRootLayout().findViewById(R.id.recycler_view);
            if (mRecyclerView == null) {
                throw new IllegalArgumentException("no RecyclerView");
            }
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                mEdgeStickLayout = getRootLayout().findViewById(R.id.edge_stick_layout);
                if (mEdgeStickLayout == null) {
                    throw new IllegalArgumentException("no EdgeStickLayout");
                }
                mGoTopBtnView = getRootLayout().findViewById(R.id.go_top_btn_view);
                if (mGoTopBtnView == null) {
                    throw new IllegalArgumentException("no EdgeStickView");
                }
                // Starts hidden; the scroll listener attached in onViewCreatedImpl shows it when
                // the user scrolls down.
                mGoTopBtnView.setOnClickListener(this);
                mGoTopBtnView.setVisibility(View.GONE);
            }
            return getRootLayout();
        }

        //实现通过回到顶部按钮返回第一条添加点击监听
        if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
            // getDraggableView is overridden to return the go-top button, so the EdgeStickLayout
            // works on that button.
            mEdgeStickLayout = new EdgeStickLayout(getContext()) {
                @Override
                protected View getDraggableView() {
                    return getGoTopBtnView();
                }
            };
            // mRoot is set before getRecyclerView is called, so getRootLayout now returns this
            // layout instead of asking generateRootLayout again.
            mRoot = mEdgeStickLayout;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            // First call to getRecyclerView: generateRecyclerView searches the still-empty layout,
            // finds nothing and falls back to the component or the default layout.
            mEdgeStickLayout.addView(getRecyclerView(), lp);
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                // 添加默认的goTopBtn，如果需要自定义则重写generateGoTopBtnView()
                lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Default placement at the bottom-right corner, with the dp margins converted to
                // pixels.
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                lp.rightMargin = UiUtils.dip2px(13.0F);
                lp.bottomMargin = UiUtils.dip2px(23.0F);
                // This first call runs generateGoTopBtnView, which looks inside the
                // EdgeStickLayout and otherwise takes the component's button.
                getGoTopBtnView().setOnClickListener(this);
                getGoTopBtnView().setVisibility(View.GONE);
                mEdgeStickLayout.addView(getGoTopBtnView(),lp);
            }
            return mEdgeStickLayout;
        } else {
            // Without a custom root and without the go-top flag, the RecyclerView itself is the
            // content view and the root.
            mRoot = getRecyclerView();
            return mRoot;
        }
    }

    @Override
    View internalCreateView(View sourceContentView, LayoutInflater inflater,
                                  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When no content view is passed in, the list's own view tree is built here and stored in
        // mRealContentView before the base implementation receives it.
        if (sourceContentView == null) {
            sourceContentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mRealContentView = sourceContentView;
        return super.internalCreateView(sourceContentView, inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        // A fixed size stops adapter changes from resizing the RecyclerView; with nested scrolling
        // off, it does not hand scrolls to a parent.
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().addItemDecoration(getItemDecoration());
        // A null hook result keeps the RecyclerView's existing animator.
        if (getItemAnimator() != null) {
            getRecyclerView().setItemAnimator(getItemAnimator());
        }
        //禁用动画
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The chain is built inside-out: data adapter, then the header/footer wrapper, then the
        // load-more wrapper, which goes on the RecyclerView.
        mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(getDataAdapter());
        mLoadMoreAdapter = new LoadMoreAdapter(getRecyclerView(), mHeaderAndFooterAdapter);
        mLoadMoreAdapter.setLoadMoreView(getLoadMoreView());
        // The inner listener is registered once and forwards to whatever mOnLoadMoreListener holds
        // at the time, so setOnLoadMoreListener may be called before or after this point.
        mLoadMoreAdapter.setOnLoadMoreListener(mInnerOnLoadMoreListener);

        getRecyclerView().setAdapter(mLoadMoreAdapter);

        // 回到顶部按钮随滚动方向显示或隐藏
        if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
            // Only with the go-top flag; the helper reports scroll direction to
            // mScrollStateListener to show or hide the button.
            mHelp = new RecyclerViewHelper(getRecyclerView(), mLoadMoreAdapter);
            mHelp.setScrollStateListener(mScrollStateListener);
        }
    }

    /**
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     */
    @Override
    public final ViewGroup getRootLayout() {
        // Only a non-null result is cached, so while generateRootLayout returns null it is called
        // again on every access; the same holds for the other getXxx methods.
        if (mRoot == null) {
            mRoot = generateRootLayout();
        }
        return mRoot;
    }

    /**
     * {@link #getRecyclerView()}
     */
    protected ViewGroup generateRootLayout() {
        // Returning null makes onCreateViewImpl build its own root around the RecyclerView.
        return null;
    }

    /**
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     */
    public final RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            mRecyclerView = generateRecyclerView();
        }
        return mRecyclerView;
    }

    /**
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     * {@link #getRecyclerView()}
     */
    protected RecyclerView generateRecyclerView() {
        // Lookup order: a recycler_view inside the existing root, then the component's
        // RecyclerView, then a newly inflated default layout. The result is cast, so the default
        // layout's root must be a RecyclerView.
        View rv = mRoot != null ? mRoot.findViewById(R.id.recycler_view) : null;
        if (rv == null) {
            rv = mBaseListComponent.recyclerView();
        }
        if (rv == null) {// 实在没有就看看默认布局
            rv = View.inflate(getContext(), R.layout.layout_common_recycler_view, null);
        }
        return (RecyclerView)rv;
    }

    /**
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     * {@link #getRootLayout()}
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     */
    public final View getGoTopBtnView() {
        if (mGoTopBtnView == null) {
            mGoTopBtnView = generateGoTopBtnView();
        }
        return mGoTopBtnView;
    }

    /**
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     * {@link #getRecyclerView()}
     * {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     */
    protected View generateGoTopBtnView() {
        // Prefers a go_top_btn_view inside the root, otherwise the component's button.
        View goTopView = mRoot != null ? mRoot.findViewById(R.id.go_top_btn_view) : null;
        return goTopView != null ? goTopView : mBaseListComponent.goTopBtnView();
    }

    /**
     * @param l {@link RecyclerView.OnScrollListener}
     */
    public final void onScrollListener(@NonNull RecyclerView.OnScrollListener l) {
        // Listeners add up: each call registers one more.
        getRecyclerView().addOnScrollListener(l);
    }

    ////////////////////General RecyclerView Method Start////////////////////
    public final RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = generateLayoutManager();
        }
        return mLayoutManager;
    }
    /**
     * The only default hook that does not need the injected component.
     */
    protected RecyclerView.LayoutManager generateLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        lm.setAutoMeasureEnabled(true);
        return lm;
    }

    public final RecyclerView.ItemDecoration getItemDecoration() {
        if (mItemDecoration == null) {
            mItemDecoration = generateItemDecoration();
        }
        return mItemDecoration;
    }
    protected RecyclerView.ItemDecoration generateItemDecoration() {
        return mBaseListComponent.itemDecoration();
    }

    public final RecyclerView.ItemAnimator getItemAnimator() {
        if (mItemAnimator == null) {
            mItemAnimator = generateItemAnimator();
        }
        return mItemAnimator;
    }

    protected RecyclerView.ItemAnimator generateItemAnimator() {
        return mBaseListComponent.itemAnimator();
    }

    /**
     * Null until onViewCreatedImpl has built the adapter chain.
     */
    public final RecyclerView.Adapter getOutmostAdapter() {
        return mLoadMoreAdapter;
    }

    public final MultiTypeAdapter<ITEM> getDataAdapter() {
        if (mDataAdapter == null) {
            mDataAdapter = generateAdapter();
        }
        return mDataAdapter;
    }

    public final View getNoMoreDataTips() {
        if (mNoMoreDataTips == null) {
            mNoMoreDataTips = generateNoMoreDataTips();
        }
        return mNoMoreDataTips;
    }

    protected View generateNoMoreDataTips() {
        return mBaseListComponent.noMoreDataTipsView();
    }

    /**
     * 没有更多数据时是否显示底部提示
     */
    protected boolean needShowNoMoreDataTips() {
        return true;
    }

    /**
     * The hasFootView check stops the tip being added twice when several short pages arrive in a
     * row.
     */
    public void showNoMoreDataTips() {
        if (!mHeaderAndFooterAdapter.hasFootView(getNoMoreDataTips())) {
            mHeaderAndFooterAdapter.addFootView(getNoMoreDataTips());
            mLoadMoreAdapter.notifyDataSetChanged();
        }
    }

    public void dismissNoMoreDataTips() {
        // Removes the tip and refreshes the list even when the tip is not present.
        mHeaderAndFooterAdapter.removeFootView(getNoMoreDataTips());
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final View getLoadMoreView() {
        if (mLoadMoreView == null) {
            mLoadMoreView = generateLoadMoreView();
        }
        return mLoadMoreView;
    }

    protected View generateLoadMoreView() {
        return mBaseListComponent.loadMoreView();
    }

    public void setOnLoadMoreListener(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener) {
        // May be null; the inner listener then ignores load-more events.
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * reset canLoadMore flag
     */
    public void setCanLoadMore(boolean canLoadMore) {
        // Like every method that uses mLoadMoreAdapter or mHeaderAndFooterAdapter, this works only
        // after onViewCreatedImpl.
        mLoadMoreAdapter.setCanLoadMore(canLoadMore);
    }

    public boolean isLoadingMore() {
        return mLoadMoreAdapter.isLoadingMore();
    }

    public void stopLoadMore() {
        mLoadMoreAdapter.stopLoadMore();
    }

    ////////////////////General RecyclerView Method End////////////////////

    public final boolean hasHeaderView(@NonNull View headerView) {
        return mHeaderAndFooterAdapter.hasHeaderView(headerView);
    }

    public final void addHeader(@NonNull View headerView) {
        mHeaderAndFooterAdapter.addHeaderView(headerView);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * eg:
     * {@link #addHeader(View)}
     */
    public final void removeHeader(@NonNull View headerView) {
        mHeaderAndFooterAdapter.removeHeaderView(headerView);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * @param item    追加显示在数据末尾
     */
    public final void addItem(ITEM item) {
        mDataAdapter.addItem(item);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * @param pos     插入到数据中的位置
     * @param item    新添加的Item项
     */
    public final void addItem(int pos, ITEM item) {
        // The data position is shifted by the header count for the outer adapter; for example, pos
        // 3 with 2 headers notifies position 5.
        int adapterPos = pos + mHeaderAndFooterAdapter.getHeadersCount();
        mDataAdapter.addItem(pos, item);
        mLoadMoreAdapter.notifyItemInserted(adapterPos);
    }

    /**
     * @param items 追加显示在元素末尾
     */
    public final void addItems(List<ITEM> items) {
        // The start position uses the item count from before the add: with 10 items and 1 header,
        // adding 5 items notifies 5 insertions starting at position 11.
        int pos = mDataAdapter.getItemCount();
        pos += mHeaderAndFooterAdapter.getHeadersCount();
        mDataAdapter.addItems(items);
        mLoadMoreAdapter.notifyItemRangeInserted(pos, items.size());
    }

    public final void setItems(List<ITEM> items) {
        mDataAdapter.setItems(items);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final void removeItem(ITEM item) {
        // The position is read before removal; with 2 headers, an item at data index 4 is reported
        // removed at position 6.
        int position = mDataAdapter.getItemPosition(item);
        position += mHeaderAndFooterAdapter.getHeadersCount();
        mDataAdapter.removeItem(item);
        mLoadMoreAdapter.notifyItemRemoved(position);
    }

    /**
     * 根据当前状态（首次加载、刷新、加载更多）展示一页数据，
     * 再按是否还有更多数据更新底部提示和加载更多开关
     */
    public final void showNetworkData(List<ITEM> items) {
        // An empty adapter is treated as a first load: the empty view is hidden and shown again
        // only for a null or empty result, and the refresh and loading indicators are cleared.
        if (mDataAdapter.getItemCount() == 0) {
            getEmptyView().dismiss();
            if (items == null || items.isEmpty()) {
                if (needShowEmptyView()) {
                    getEmptyView().show();
                }
            } else {
                setItems(items);
            }
            if (isRefreshing()) {
                setRefreshing(false);
            }
            getLoadingView().dismiss();
        } else {
            // With data already shown, a refresh replaces the list, a load-more appends to it, and
            // any other call replaces it only with a non-empty list.
            if (isRefreshing()) {
                setRefreshing(false);
                if (items != null) {
                    setItems(items);
                    // Returning here skips the hasMore tail, so a refresh that yields an empty
                    // list removes the footer tip and turns load-more off before returning.
                    if (items.isEmpty()) {// need show emptyView
                        if (needShowEmptyView()) {
                            getEmptyView().show();
                        }
                        dismissNoMoreDataTips();
                        setCanLoadMore(false);
                        return;
                    }
                }
            } else if (isLoadingMore()) {
                // stopLoadMore runs first, so the load-more state ends even when the page is
                // empty.
                stopLoadMore();
                if (items != null && !items.isEmpty()) {
                    addItems(items);
                }
            } else if (items != null && !items.isEmpty()) {
                setItems(items);
            }
        }

        // need show no more data tips
        if (hasMore(items)) {
            dismissNoMoreDataTips();
            setCanLoadMore(true);
        } else {
            // The tip stays hidden while the empty view shows, so an empty result never shows
            // both.
            if (getEmptyView().getVisibility() != View.VISIBLE && needShowNoMoreDataTips()) {
                showNoMoreDataTips();
            }
            setCanLoadMore(false);
        }
    }

    public ITEM getItem(int position) {
        // Takes an index into the data list, not an adapter position; subtract getHeadersCount
        // from an adapter position first.
        return mDataAdapter.getItem(position);
    }

    public int getFirstVisibleItemPosition(){
        return mHelp.getFirstVisibleItemPosition();

    }

    public int getLastVisibleItemPosition(){
        return mHelp.getLastVisibleItemPosition();
    }

    /**
     * 是否为HeaderView
     *
     * @param pos FullPos
     * @return true  HeaderViewType
     */
    public boolean isHeaderViewPos(int pos) {
        return mHeaderAndFooterAdapter.isHeaderViewPos(pos);
    }

    /**
     * 是否为FooterView
     *
     * @param pos FullPos
     * @return true  FooterViewType
     */
    public boolean isFooterViewPos(int pos) {
        return mHeaderAndFooterAdapter.isFooterViewPos(pos);
    }

    public boolean isLoadMoreViewPos(int pos) {
        return mLoadMoreAdapter.isLoadMoreViewPos(pos);
    }

    /**
     * 获取HeaderView的个数
     *
     * @return HeaderView的个数
     */
    public int getHeadersCount() {
        return mHeaderAndFooterAdapter.getHeadersCount();
    }

    /**
     * 获取FooterView的个数
     *
     * @return FooterView的个数
     */
    public int getFootersCount() {
        return mHeaderAndFooterAdapter.getFootersCount();
    }

    /**
     * 子类可决定没有数据时是否显示空视图
     */
    protected boolean needShowEmptyView() {
        return true;
    }

    /**
     * @param items 根据请求条数{@link #PAGE_SIZE_DEFAULT}和返回条数来判断是否还有数据
     * @return 是否还有更多数据
     */
    protected boolean hasMore(List<ITEM> items) {
        // Null counts as no more data, and exactly PAGE_SIZE_DEFAULT items counts as more: 20
        // gives true, 19 gives false.
        return items != null && items.size() >=
                PAGE_SIZE_DEFAULT;
    }

    public final void clearItems(){
        // Also hides the tip and disables load-more, so the next showNetworkData call takes the
        // first-load branch.
        mDataAdapter.clearItems();
        dismissNoMoreDataTips();
        mLoadMoreAdapter.notifyDataSetChanged();
        setCanLoadMore(false);
    }

    public final void notifyDataSetChanged(){
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v == getGoTopBtnView()) {
            // When the list is far down, it first jumps to position 5, so the smooth scroll to 0
            // animates only a few rows.
            if (mHelp.getFirstVisibleItemPosition() > 5) {
                getRecyclerView().scrollToPosition(5);
            }
            getRecyclerView().smoothScrollToPosition(0);
            // Returning true marks the click as handled, so the base handler is skipped.
            return true;
        }
        return super.onClickImpl(v);
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Clearing these makes the next view creation call the generateXxx hooks again; the data
        // adapter, item decoration and animator stay cached and are reused.
        mRoot = null;
        mRecyclerView = null;
        mLayoutManager = null;
        mNoMoreDataTips = null;
        mLoadMoreView = null;
        mEdgeStickLayout = null;
        mGoTopBtnView = null;
    }

    /**
     * Hides the button at the first item and on upward scrolls, and shows it on downward scrolls
     * as RecyclerViewHelper reports them.
     */
    private RecyclerViewHelper.ScrollStateListener mScrollStateListener = new RecyclerViewHelper.ScrollStateListener() {
        @Override
        public void onScrollToFirstItem() {
            AnimatorUtils.scaleHide(getGoTopBtnView(), null);
        }

        @Override
        public void onScrollUp() {
            AnimatorUtils.scaleHide(getGoTopBtnView(), null);
        }

        @Override
        public void onScrollDown() {
            AnimatorUtils.scaleShow(getGoTopBtnView(), null);
        }
    };

    private LoadMoreAdapter.OnLoadMoreListener mOnLoadMoreListener;
    /**
     * A fixed listener handed to LoadMoreAdapter, so the user listener can be replaced at any
     * time.
     */
    private LoadMoreAdapter.OnLoadMoreListener mInnerOnLoadMoreListener = new LoadMoreAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        }
    };
}
