/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling the content down past its top shows the header and, released
 * beyond the header's height, refreshes; pulling it up past its end shows the footer and loads more.
 * The listener's work ends with finishRefresh or finishLoadMore, which close the header or footer.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private RefreshState mState = RefreshState.None;
    /** Distance the content is moved: down (> 0) for the header, up (< 0) for the footer. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no creator set, the fallback here is ClassicsHeader, where the library uses
        // BezierRadarHeader; no footer is ever made here, so load-more needs setRefreshFooter,
        // while the library adds a default footer.
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = replace(mHeader, header);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = replace(mFooter, footer);
        return this;
    }

    private <T extends RefreshInternal> T replace(T old, T part) {
        if (old != null) {
            removeView(old.getView());
        }
        if (part != null) {
            addView(part.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            part.onInitialized(mKernel, 0, 0);
        }
        return part;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(RefreshState.Refreshing, RefreshState.RefreshFinish, mHeader);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, mFooter);
    }

    private RefreshLayout finish(RefreshState running, RefreshState finished, RefreshInternal part) {
        // Closes as soon as the part's onFinish delay has passed; the library's finishRefresh with
        // no arguments also waits until roughly 300 ms after the refresh began.
        if (mState == running) {
            setState(finished);
            int delay = part != null ? part.onFinish(this, true) : 0;
            postDelayed(() -> moveTo(0), Math.max(delay, 0));
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private int height(RefreshInternal part) {
        return part == null ? 0 : Math.max(part.getView().getMeasuredHeight(), 1);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveTo(height(mHeader));
        if (mHeader != null) {
            mHeader.onReleased(this, height(mHeader), height(mHeader));
            mHeader.onStartAnimator(this, height(mHeader), height(mHeader));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveTo(-height(mFooter));
        if (mFooter != null) {
            mFooter.onReleased(this, height(mFooter), height(mFooter));
            mFooter.onStartAnimator(this, height(mFooter), height(mFooter));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void moveTo(int spinner) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, spinner);
        // The rebound takes a fixed 250 ms with the default interpolator, unlike the library,
        // whose rebound duration is configurable and defaults to 300 ms.
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> setSpinner((Integer) animation.getAnimatedValue(), false));
        if (spinner == 0) {
            mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (mSpinner == 0 && !mDragging && mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                        setState(RefreshState.None);
                    }
                }
            });
        }
        mAnimator.start();
    }

    private void setSpinner(int spinner, boolean pulling) {
        mSpinner = spinner;
        RefreshInternal part = spinner >= 0 ? mHeader : mFooter;
        if (part != null) {
            int h = height(part);
            int offset = Math.abs(spinner);
            if (pulling) {
                part.onPulling(offset / (float) h, offset, h, h);
            } else {
                part.onReleasing(offset / (float) h, offset, h, h);
            }
        }
        requestLayout();
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only plain touch interception starts a pull here; the library also takes nested scrolling
     * from its content, which this stub does not implement.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev.getY());
        }
        return mDragging;
    }

    /** Starts a drag once the finger has moved past the slop towards an end the content is at. */
    private void startDrag(float y) {
        float dy = y - mDownY;
        if (mDragging || mState != RefreshState.None) {
            return;
        }
        if (dy > mTouchSlop && mEnableRefresh && mHeader != null && !canScroll(content(), -1)) {
            mDragging = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && mFooter != null && !canScroll(content(), 1)) {
            mDragging = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(event.getY());
                if (mDragging) {
                    // The offset is always half the finger travel, with no limit; the library
                    // damps the pull beyond the header's height and caps it.
                    int spinner = (int) ((event.getY() - mDownY) / 2);
                    if (spinner > 0) {
                        setState(spinner >= height(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-spinner >= height(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    setSpinner(spinner, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean part = isPart(child);
            LayoutParams lp = child.getLayoutParams();
            int childHeight = part ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width), childHeight);
            if (!part && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!isPart(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean isPart(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null) {
            content.layout(left, top + mSpinner, left + content.getMeasuredWidth(), top + mSpinner + content.getMeasuredHeight());
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            int h = v.getMeasuredHeight();
            int headerTop = mHeader.getSpinnerStyle() == SpinnerStyle.Scale ? top : top + mSpinner - h;
            int headerBottom = mHeader.getSpinnerStyle() == SpinnerStyle.Scale ? top + Math.max(mSpinner, 0) : top + mSpinner;
            v.layout(left, headerTop, left + v.getMeasuredWidth(), headerBottom);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            int h = v.getMeasuredHeight();
            int footerTop = mFooter.getSpinnerStyle() == SpinnerStyle.Scale ? bottom + Math.min(mSpinner, 0) : bottom + mSpinner;
            int footerBottom = mFooter.getSpinnerStyle() == SpinnerStyle.Scale ? bottom : bottom + mSpinner + h;
            v.layout(left, footerTop, left + v.getMeasuredWidth(), footerBottom);
        }
    }
}
