/*
 * Wraps a subclass's content view in a FrameLayout with an optional title bar, loading and empty
 * overlays and a pull-to-refresh container, chosen by bits in the inherited fragment flags. The
 * title bar, loading view and empty view are built lazily from the injected BaseUiComponent
 * through overridable generate methods, so injection in onAttachImpl has to happen before any view
 * is built. Enter and exit animations come from animation ids in the fragment arguments, which
 * onCreateImpl reads. The fragment is the listener for every animation it returns and forwards
 * each callback to the in or out listener, according to the direction recorded when the animation
 * was created. It registers with the event bus in onStartImpl and unregisters in
 * onDestroyViewImpl.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.LogHelper;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;
import com.elrolix.splanet.planet_mvvm.view.widget.LoadingView;
import com.elrolix.splanet.planet_widget.TitleBar;
import com.elrolix.splanet.services.EventBusService;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseUiFragment extends SlidingFragment implements Animation.AnimationListener {

    /**
     * The mask keeps bits 8–15, where the four UI flags below sit. For example, flags 0x0901
     * masked give 0x0900, which is FLAG_WITH_TITLE plus FLAG_WITH_REFRESH, and the low bit checked
     * on its own in internalCreateView is dropped.
     */
    public static final int FLAG_BASE_UI_MASK = 0xff00;
    public static final int FLAG_WITH_TITLE = 1 << 8;         // 带title
    public static final int FLAG_FIT_STATUS_BAR = 1 << 9;     // 沉浸式
    public static final int FLAG_ENABLE_PASS_CLICK = 1 << 10; // 是否拦截透传
    public static final int FLAG_WITH_REFRESH = 1 << 11;      // 带刷新

    /**
     * Argument keys for animation resource ids, read in onCreateImpl into mAnimationIdIn and
     * mAnimationIdOut.
     */
    public static final String ANIMATION_ID_IN = "animation_id_in";
    public static final String ANIMATION_ID_OUT = "animation_id_out";

    private TitleBar.TitleBarListener mTitleBarListener;
    private TitleBar.TitleBarListener mInnerTitleBarListener = new TitleBar.TitleBarListener() {
    };

    /**
     * Package-private so the members injector can assign it. All generate methods read it, so
     * calling the lazy view getters before onAttachImpl dereferences null.
     */
    @Inject
    BaseUiComponent mBaseUiComponent;

    View mRealContentView; // 真正的内容的view, 需要提供该view给子类, 通过onCreateViewImpl来获取
    private FrameLayout mRoot; // base page 的根view

    private TitleBar mTitleBar;
    private LoadingView mLoadingView;
    private EmptyView mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    // 进入和出去动画 为了可以自定义
    private Animation.AnimationListener mAnimationListenerIn;
    private Animation.AnimationListener mAnimationListenerOut;
    /**
     * Tells the shared listener callbacks which user listener, in or out, to forward to.
     */
    private boolean mIsEnter; // 区别判断标志 区分当前动画是 pop 和 push

    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
        // Must run before view creation, because internalCreateView builds its overlays through
        // mBaseUiComponent.
        AndroidSupportInjection.inject(this); // 向上转型 执行injector
    }


    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the inherited animation ids are left as they are.
        if (args == null) {
            return;
        }

        // 提供默认自定义动画这样的方式
        mAnimationIdIn = args.getInt(ANIMATION_ID_IN, -1);
        mAnimationIdOut = args.getInt(ANIMATION_ID_OUT, -1);
    }

    @Override
    public void onStartImpl() {
        super.onStartImpl();

        // 所有的界面都需要进行eventbus注册
        EventBusService.getInstance().register(this);
    }

    @Override
    View internalCreateView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null contentView from the caller is used as given; otherwise the subclass inflates
        // one through onCreateViewImpl.
        if (contentView == null) {
            contentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mRealContentView = contentView;

        // 如果是直接内容带出去不做任何处理
        if ((mFragmentFlags & 1) == 1) {
            return super.internalCreateView(mRealContentView, inflater, container, savedInstanceState);
        }

        int baseFlags = mFragmentFlags & FLAG_BASE_UI_MASK;
        mRoot = new FrameLayout(getContext());
        // Unless pass-through clicks are enabled, the clickable root consumes touches so they do
        // not reach views beneath this fragment.
        if ((baseFlags & FLAG_ENABLE_PASS_CLICK) == 0) {
            mRoot.setClickable(true);
        }

        ViewGroup.LayoutParams lpMatch = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lpMatched = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Content and overlays are pushed down by the title bar height, or 0 without
        // FLAG_WITH_TITLE. The title bar is added last with default params, so it draws on top at
        // the top edge.
        lpMatched.topMargin = generateRealContentViewTopMargin();
        // Both overlays start hidden, and subclasses show them as needed.
        getEmptyView().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.GONE);

        // The root holds the SwipeRefreshLayout and then the loading view above it. Content and
        // empty view share an inner FrameLayout because SwipeRefreshLayout takes a single child,
        // so a pull moves both of them while the loading view stays put.
        if ((baseFlags & FLAG_WITH_REFRESH) == FLAG_WITH_REFRESH) {
            mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
            mSwipeRefreshLayout.setOnRefreshListener(mInnerOnRefreshListener);
            mSwipeRefreshLayout.setColorSchemeResources(getColorSchemeResources());

            mRoot.addView(mSwipeRefreshLayout, lpMatched);

            mRoot.addView(getLoadingView(), lpMatched);

            FrameLayout layout = new FrameLayout(getContext());
            layout.addView(mRealContentView, lpMatch);
            layout.addView(getEmptyView(), lpMatch);
            mSwipeRefreshLayout.addView(layout, lpMatch);

            if ((baseFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
                getTitleBar().onAttach(getActivity());
                mRoot.addView(getTitleBar().getView());
            }

            // 最终处理
            return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
        } else {
            // Added in this order, the loading view covers the empty view, which covers the
            // content.
            mRoot.addView(mRealContentView, lpMatched);
            mRoot.addView(getEmptyView(), lpMatched);
            mRoot.addView(getLoadingView(), lpMatched);

            if ((baseFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
                getTitleBar().onAttach(getActivity());
                mRoot.addView(getTitleBar().getView());
            }
            // 最终处理
            return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
        }
    }

    public ViewGroup getRootLayout() {
        return mRoot;
    }

    public View getRealContentView() {
        return mRealContentView;
    }

    /**
     * Created on first call and cached until onDestroyViewImpl clears it. The unchecked cast hands
     * back the caller's TitleBar subtype, and a wrong type argument throws ClassCastException at
     * the call site.
     */
    public final <T extends TitleBar> T getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = generateTitleBar();
        }
        return (T) mTitleBar;
    }

    protected TitleBar generateTitleBar() {
        return mBaseUiComponent.titleBar();
    }

    /**
     * With FLAG_WITH_TITLE this builds the title bar as a side effect, in order to read its
     * height.
     */
    protected int generateRealContentViewTopMargin() {
        int ret = 0;
        int baseFlag = mFragmentFlags & FLAG_BASE_UI_MASK;
        if ((baseFlag & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
            ret = getTitleBar().getTitleBarHeight();
        }
        return ret;
    }

    /**
     * Resets a full-size layout with the current top margin on every root child except the title
     * bar and the real content view. The content view keeps the margin set in internalCreateView.
     * Calling getTitleBar here creates a title bar even without FLAG_WITH_TITLE.
     */
    public void adjustContentView() {
        int childCount = mRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = mRoot.getChildAt(i);
            if (childView == getTitleBar().getView() || childView == mRealContentView) {
                continue;
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = generateRealContentViewTopMargin();
            childView.setLayoutParams(lp);
        }
        mRoot.requestLayout();
    }

    public void setTitleBarListener(TitleBar.TitleBarListener titleBarListener) {
        mTitleBarListener = titleBarListener;
    }

    public final LoadingView getLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = generateLoadingView();
        }
        return mLoadingView;
    }

    protected LoadingView generateLoadingView() {
        return mBaseUiComponent.loadingView();
    }

    public final EmptyView getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = generateEmptyView();
        }
        return mEmptyView;
    }

    protected EmptyView generateEmptyView() {
        return mBaseUiComponent.emptyView();
    }


    /**
     * Returns false without FLAG_WITH_REFRESH, since no SwipeRefreshLayout exists then;
     * setRefreshing does nothing in that case.
     */
    public final boolean isRefreshing() {
        return mSwipeRefreshLayout == null ? false : mSwipeRefreshLayout.isRefreshing();
    }

    public final void setRefreshing(boolean refresh) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refresh);
        }
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }


    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        int baseFlag = mFragmentFlags & FLAG_BASE_UI_MASK;
        // The title bar is told only when the fragment becomes visible; hiding never calls
        // onVisibility(false).
        if ((baseFlag & FLAG_WITH_TITLE) == FLAG_WITH_TITLE && visibility == View.VISIBLE) {
            getTitleBar().onVisibility(true);
        }
    }

    @Override
    protected int getLazyLoadDelayedTime() {
        // Returns 300 when an enter animation would play and 50 when the in id is 0. This check
        // loads a fresh Animation only to test it for null.
        return getAnimationListenerIn() == null ? 50 : 300;
    }

    // 资源释放
    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        EventBusService.getInstance().unregister(this);
        // Clearing the cached views makes the next view creation build fresh ones through the
        // generate methods. mRoot and mSwipeRefreshLayout are kept until the next build replaces
        // them.
        if (mTitleBar != null) {
            mTitleBar = null;
        }

        mEmptyView = null;
        mLoadingView = null;
    }

    //  可以自定义 animation 这里最低优先级， 可以自己定义 将动画进行注入
    protected Animation generateAnimationIn() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_in);
    }

    protected Animation generateAnimationOut() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_out);
    }


    // 优先级里面最小
    // -1 加载默认生成的动画 0 不加载动画 >0 外面自定义动画
    public final Animation getAnimationListenerIn() {
        // Every call loads a new Animation instance; nothing is cached.
        return mAnimationIdIn == -1 ? generateAnimationIn() : mAnimationIdIn == 0 ? null : AnimationUtils.loadAnimation
                (getContext(), mAnimationIdIn);
    }

    public final Animation getAnimationListenerOut() {
        return mAnimationIdOut == -1 ? generateAnimationOut() : mAnimationIdOut == 0 ? null : AnimationUtils
                .loadAnimation(getContext(), mAnimationIdOut);
    }

    public void setAnimationListenerIn(Animation.AnimationListener listenerIn) {
        mAnimationListenerIn = listenerIn;
    }

    public void setAnimationListenerOut(Animation.AnimationListener listenerOut) {
        mAnimationListenerOut = listenerOut;
    }

    @Override
    public final Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        if ((mFragmentFlags & 1) == 1) {
            return null;
        }

        Animation animation = enter ? getAnimationListenerIn() : getAnimationListenerOut();
        if (animation == null) {
            return null;
        }

        // Set only when an animation is returned, so a direction that yields null leaves the
        // previous value in place.
        mIsEnter = enter; // 进入和 退出
        animation.setAnimationListener(this);
        return animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        LogHelper.d("%s:%s", getClass().getSimpleName(), "onAnimationStart " + mIsEnter);

        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationStart(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationStart(animation);
            }
        }
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        LogHelper.d("%s:%s", getClass().getSimpleName(), "onAnimationEnd " + mIsEnter);
        if ((mFragmentFlags & 1) == 1) {
            return;
        }

        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationEnd(animation);
            }
            // Resetting to -1 makes a custom or disabled id from the arguments apply only to the
            // first enter; later enters use generateAnimationIn. The out id is handled the same
            // way.
            mAnimationIdIn = -1;
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationEnd(animation);
            }
            mAnimationIdOut = -1;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        LogHelper.d("%s:%s", getClass().getSimpleName(), "onAnimationRepeat " + mIsEnter);
        if ((mFragmentFlags & 1) == 1) {
            return;
        }

        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationRepeat(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationRepeat(animation);
            }
        }
    }

    /**
     * Spinner colors, applied only when FLAG_WITH_REFRESH builds the SwipeRefreshLayout; override
     * to change them.
     */
    protected int[] getColorSchemeResources() {
        return new int[]{android.R.color.black};
    }

    /**
     * Initialized with the field, so it exists before internalCreateView registers it. It forwards
     * each pull to the inherited onRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener mInnerOnRefreshListener = () -> onRefresh();
}
