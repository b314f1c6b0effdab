/*
 * Base fragment that keeps an on-screen state (VISIBLE or GONE) in a bit field and derives it from
 * three inputs: resume/pause, the user-visible hint, and the state of a parent ExpandFragment.
 * Hiding a parent records each child's state and forces the child GONE; showing the parent again
 * restores it. Each state change goes through onVisibility, which notifies subclasses and posts a
 * one-time lazy load on the UI thread. The class also keeps named Runnable, Consumer and Supplier
 * registries and permission callbacks keyed by request code. Sub-fragment stack, dialog and
 * keyboard calls are handed to the host BaseActivity.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.LogHelper;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.Service;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_base.function.Consumer;
import com.elrolix.splanet.planet_base.function.Supplier;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.PermissionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExpandFragment extends SafeFragment {
    /**
     * Visibility values stored inside mFragmentFlags under VISIBILITY_MASK (0xC, bits 2 and 3);
     * GONE is 8, bit 3, so it fits inside the mask.
     */
    public static final int VISIBLE = 0;
    public static final int GONE = 8;

    /**
     * 可见性标记位
     */
    public static final int VISIBILITY_MASK = 0xC;
    public static final String FROM = "common.base.fragment.from";

    /**
     * Value 1 lies outside VISIBILITY_MASK (0xC), so a visibility update such as setFlags(GONE,
     * VISIBILITY_MASK) leaves this bit unchanged.
     */
    public static final int FLAG_SUB_FRAGMENT = 1;

    /**
     * Key under which onSaveInstanceState stores whether the fragment was hidden.
     */
    public static final String FRAGMENTATION_STATE_SAVE_IS_HIDDEN = "fragmentation_state_save_status";

    /**
     * Bit field: bits inside VISIBILITY_MASK hold the current visibility and the remaining bits
     * hold other flags; change it through setFlags, addFlags or clearFlags so the two groups do
     * not overwrite each other.
     */
    protected int mFragmentFlags;
    volatile int mAnimationIdIn = -1;
    volatile int mAnimationIdOut = -1;

    protected String mFrom;

    /**
     * Set in onResumeImpl and cleared in onPauseImpl; the fragment becomes VISIBLE only while
     * this, mIsSetUserVisible and the parent check all hold.
     */
    protected boolean mIsOnResume = false;
    protected boolean mIsSetUserVisible = false;

    /**
     * Set as soon as a lazy load is posted, so later visibility changes do not post it again;
     * cleared again in onDestroyImpl.
     */
    protected boolean mIsLoaded = false;

    /**
     * Named callbacks kept for the fragment's lifetime; putting an existing key replaces the old
     * value, and looking up an unknown key returns null.
     */
    private final ArrayMap<String, Runnable> mActions;
    private final ArrayMap<Object, Consumer> mConsumers;
    private final ArrayMap<Object, Supplier> mSuppliers;

    /**
     * -1 means no visibility has been recorded. The pause path keeps -1, and the record of a
     * fragment that is not user-visible, as they are and otherwise stores the current visibility;
     * the hide path always stores the current visibility.
     */
    int mLastVisibility = -1;

    /**
     * Root view returned by internalCreateView, either the view passed in or the one built by
     * onCreateViewImpl.
     */
    View mWholeContentView;

    public static final String ACTION_DEFAULT = "action_default";

    public static final String TAG = "ExpandFragment";

    /**
     * Activity Class
     */
    BaseActivity mHostActivity;

    /**
     * Runtime Permission 权限检查回调集合
     */
    private final SparseArrayCompat<PermissionsCallback> mPermissionsCallbacks;
    public static final int REQUEST_PERMISSIONS_CODE = 1;

    /* ********************************** Fragment LifeCycle Begin ************************************** */

    public ExpandFragment() {
        super();
        // Start as GONE. With VISIBLE equal to 0, a fragment that is never resumed and shown never
        // reports VISIBLE.
        mFragmentFlags |= GONE;
        mActions = new ArrayMap<>();
        mConsumers = new ArrayMap<>();
        mSuppliers = new ArrayMap<>();
        mPermissionsCallbacks = new SparseArrayCompat<>();
    }

    /**
     * Shortcut for newFragment with no argument bundle.
     */
    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> cls) {
        return newFragment(context, cls, null);
    }

    /**
     * 创建 Fragment
     *
     * @param context Context
     * @param cls     目标 Fragment 的 Class
     * @param args    Fragment 需要的参数
     * @return 创建的 Fragment
     */
    @SuppressWarnings("unchecked")
    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> cls, Bundle args) {
        // Fragment.instantiate creates the fragment through reflection and attaches args as its
        // arguments; the cast back to T is safe because cls is a subtype of ExpandFragment.
        ExpandFragment f = (ExpandFragment) Fragment.instantiate(context, cls.getName(), args);
        // A BaseActivity context becomes the host right away, so calls that delegate to the host
        // can work before the fragment is attached.
        if (context instanceof BaseActivity) {
            f.mHostActivity = (BaseActivity) context;
        }
        return (T) f;
    }

    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
        // Fill in the host only if newFragment did not already set one.
        if (mHostActivity == null && getActivity() instanceof BaseActivity) {
            mHostActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle bundle = getArguments();
        // FROM is optional; mFrom stays null when there are no arguments or the key is absent.
        if (bundle != null) {
            mFrom = bundle.getString(FROM);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // Records the hidden state before super saves, so the value is part of the bundle the
        // framework keeps.
        outState.putBoolean(FRAGMENTATION_STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取一个 {@link Context}
     *
     * @return Application 的 {@link Context}
     */
    @Override
    public Context getContext() {
        // Always returns the application context from Common, whatever the attach state. Resources
        // and inflation through this context therefore use the application rather than the
        // activity.
        return Common.getInstance().getApplicationContext();
    }

    /**
     * {@link #getContext()}
     *
     * @return {@link Application}
     */
    public final Application getApplication() {
        return Common.getInstance().getApplication();
    }

    public final Resources getResource() {
        return getContext().getResources();
    }

    /**
     * 获取 {@link ExpandFragment} 对应的 Activity，没有时返回当前的 Activity
     *
     * @return Activity
     */
    public final Activity getSafeActivity() {
        // Prefers the host captured in newFragment or onAttachImpl and falls back to whichever
        // activity Common reports as current.
        return mHostActivity == null ? Common.getInstance().getCurrentActivity() : mHostActivity;
    }

    /**
     * 获取已注册的服务
     *
     * @param cls 注册服务时对应的 Class
     * @param <T> 泛型
     * @return Service
     */
    public final <T extends Service> T getService(Class<T> cls) {
        return Common.getInstance().getService(cls);
    }

    /**
     * 将动作保存起来
     *
     * @param name {@link #ACTION_DEFAULT}
     * @param run  {@link Runnable}
     */
    public final void setAction(String name, Runnable run) {
        // Stores under name, replacing any Runnable already kept for that name.
        mActions.put(name, run);
    }

    /**
     * 获取动作 {@link Runnable}
     *
     * @param name {@link #ACTION_DEFAULT}
     * @return {@link Runnable}
     */
    public final Runnable getAction(String name) {
        return mActions.get(name);
    }

    /**
     * 设置 {@link Consumer}
     *
     * @param name     {@link Object}
     * @param consumer {@link Consumer}
     */
    public final void setConsumer(Object name, Consumer consumer) {
        mConsumers.put(name, consumer);
    }

    /**
     * 获取 {@link Consumer}
     *
     * @param name {@link Object}
     * @return {@link Consumer}
     */
    public final Consumer getConsumer(Object name) {
        return mConsumers.get(name);
    }

    /**
     * 设置 {@link Supplier}
     *
     * @param name     {@link Object}
     * @param supplier {@link Supplier}
     */
    public final void setSupplier(Object name, Supplier supplier) {
        mSuppliers.put(name, supplier);
    }

    /**
     * 获取 {@link Supplier}
     *
     * @param name {@link Object}
     * @return {@link Supplier}
     */
    public final Supplier getSupplier(Object name) {
        return mSuppliers.get(name);
    }

    /**
     * 内部创建 View 方法 <br/>
     * 传入的 view 为空时才执行 {@link #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)}
     *
     * @param view               {@link View}
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return 返回保存的 {@link #mWholeContentView}
     */
    @Override
    View internalCreateView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view passed in is reused as is; only a null view triggers onCreateViewImpl.
        mWholeContentView = view == null ? onCreateViewImpl(inflater, container, savedInstanceState) : view;
        return mWholeContentView;
    }

    public View getWholeContentView() {
        return mWholeContentView;
    }

    /**
     * {@link #onResumeImpl()} 调用时需要判断是否能 onVisibility
     */
    @Override
    public void onResumeImpl() {
        // Resume alone does not make the fragment visible; it also needs the user-visible hint and
        // a visible parent.
        super.onResumeImpl();
        mIsOnResume = true;
        Fragment parentFragment = getParentFragment();
        // A parent that is not an ExpandFragment (including no parent) counts as visible; an
        // ExpandFragment parent counts only when its flags say VISIBLE.
        boolean isParentFragmentVisibleOrNull = !(parentFragment instanceof ExpandFragment) || ((ExpandFragment) parentFragment).getVisibility() == VISIBLE;
        LogHelper.d("%s:onResumeImpl %s %s %s %s", getClass().getSimpleName(), mIsSetUserVisible, parentFragment != null ? parentFragment.getClass().getSimpleName() : null, isParentFragmentVisibleOrNull, mLastVisibility);
        if (mIsSetUserVisible && isParentFragmentVisibleOrNull) {
            // Restores the visibility recorded at the last pause or hide. -1 means nothing was
            // recorded, so the default is VISIBLE: a fragment paused while GONE comes back GONE,
            // and one never recorded comes back VISIBLE.
            setFlags(mLastVisibility == -1 ? VISIBLE : mLastVisibility, VISIBILITY_MASK);
            onVisibility(mFragmentFlags & VISIBILITY_MASK);
        }
    }

    /**
     * {@link #onPauseImpl()} 时修改当前的 Fragment 状态为 GONE，并调用 onVisibility
     */
    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
        mIsOnResume = false;
        // Records the state before it is forced to GONE below, so onResumeImpl can restore it.
        // Example: recorded VISIBLE and still user-visible, the record becomes getVisibility();
        // still -1, it stays -1.
        mLastVisibility = mLastVisibility == -1 || !mIsSetUserVisible ? mLastVisibility : getVisibility();
        LogHelper.d("%s:onPauseImpl LastVisibility %s", getClass().getSimpleName(), mLastVisibility);
        // Every pause reports GONE, whatever the previous state was.
        setFlags(GONE, VISIBILITY_MASK);
        onVisibility(mFragmentFlags & VISIBILITY_MASK);
    }

    /**
     * @param isVisibleToUser 是否可见 {@link #setUserVisibleHint(boolean)}
     */
    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        // The hint is stored before the checks below, so a later onResumeImpl can act on it even
        // if the fragment is not resumed now.
        super.setUserVisibleHintImpl(isVisibleToUser);
        mIsSetUserVisible = isVisibleToUser;
        Fragment parentFragment = getParentFragment();
        // Same parent rule as in onResumeImpl: no ExpandFragment parent, or a VISIBLE one.
        boolean isParentFragmentVisibleOrNull = !(parentFragment instanceof ExpandFragment) || ((ExpandFragment) parentFragment).getVisibility() == VISIBLE;
        LogHelper.d("%s:setUserVisibleHintImpl %s %s %s", getClass().getSimpleName(), isVisibleToUser, parentFragment != null ? parentFragment.getClass().getSimpleName() : null, isParentFragmentVisibleOrNull);
        // Showing needs both resume and a visible parent; hiding below needs only resume.
        if (isVisibleToUser) {
            if (mIsOnResume && isParentFragmentVisibleOrNull) {
                setFlags(VISIBLE, VISIBILITY_MASK);
                onVisibility(mFragmentFlags & VISIBILITY_MASK);
                // Propagates the show to the child fragments, so nested pages become visible
                // together with this one.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof ExpandFragment) {
                        ExpandFragment expandFragment = (ExpandFragment) fragment;
                        // A child with no recorded state is shown; otherwise it gets its recorded
                        // visibility back and a matching hint (true only when the record is
                        // VISIBLE).
                        if (expandFragment.mLastVisibility == -1) {
                            expandFragment.setFlags(VISIBLE, VISIBILITY_MASK);
                            expandFragment.setUserVisibleHint(true);
                        } else {
                            // Setting the flags first means the child's own hint handling sees the
                            // restored state; a child recorded as GONE stays hidden.
                            expandFragment.setFlags(expandFragment.mLastVisibility, VISIBILITY_MASK);
                            expandFragment.setUserVisibleHint(expandFragment.mLastVisibility == VISIBLE);
                        }
                    }
                }
            }
        } else {
            // Before resume nothing is reported; onPauseImpl already reports GONE on its own.
            if (mIsOnResume) {
                setFlags(GONE, VISIBILITY_MASK);
                onVisibility(mFragmentFlags & VISIBILITY_MASK);
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof ExpandFragment) {
                        ExpandFragment expandFragment = (ExpandFragment) fragment;
                        // Saves each child's current state before forcing it GONE, so the show
                        // branch above can restore exactly what was visible.
                        expandFragment.mLastVisibility = expandFragment.getVisibility();
                        expandFragment.setFlags(GONE, VISIBILITY_MASK);
                        expandFragment.setUserVisibleHint(false);
                    }
                }
            }
        }
    }

    /**
     * Visibility 调用统一入口，调用 {@link #onVisibilityImpl(int)}
     * 并处理需要延迟的操作，如 lazyLoad
     *
     * @param visibility {@link #VISIBLE} 或 {@link #GONE} <br/>
     *                   PS：当前状态为 {@link #VISIBLE} 可以调用 {@link #onLazyLoad()}
     */
    public final void onVisibility(int visibility) {
        LogHelper.d("%s:onVisibility %s", getClass().getSimpleName(), visibility);
        onVisibilityImpl(visibility);
        onLazyLoad();
    }

    /**
     * 获取当前 Fragment 的状态，可以根据这个状态判断当前是否应该做某些操作 <br/>
     *
     * @return {@link #VISIBLE} {@link #GONE}
     */
    public int getVisibility() {
        return mFragmentFlags & VISIBILITY_MASK;
    }

    /**
     * 在 {@link #onVisibility(int)} 时延迟加载数据完成初始化，只执行一次
     */
    public final void onLazyLoad() {
        // The load runs only while VISIBLE, only once until onDestroyImpl resets mIsLoaded, and
        // never once isFinishing() is true.
        if (getVisibility() == VISIBLE && !mIsLoaded && !isFinishing()) {
            ThreadManager.postOnUiDelayed(() -> {
                LogHelper.d("%s:%s", getClass().getSimpleName(), "onLazyLoad");
                onLazyLoadImpl();
            }, getLazyLoadDelayedTime());
            // Set when the task is posted rather than when it runs, so repeated onVisibility calls
            // within the delay cannot queue a second load.
            mIsLoaded = true;
        }
    }

    /**
     * 设置状态
     *
     * @param flags 状态标记值
     * @param mask  状态标记位
     */
    void setFlags(int flags, int mask) {
        // Replaces only the bits under mask. Example: flags 9 (FLAG_SUB_FRAGMENT | GONE),
        // setFlags(VISIBLE, 0xC) gives (9 & ~0xC) | (0 & 0xC) = 1, so the sub-fragment bit
        // survives.
        mFragmentFlags = (mFragmentFlags & ~mask) | (flags & mask);
    }

    /**
     * 与上面的setFlags中mask作用相同
     *
     * @param flags 状态标记值
     */
    public final void addFlags(int flags) {
        // Using flags as its own mask sets exactly those bits and leaves all others unchanged.
        setFlags(flags, flags);
    }

    /**
     * 与上面的setFlags中mask作用相同
     * 将mFragmentFlags中mask对应的位清除
     *
     * @param mask mask
     */
    public final void clearFlags(int mask) {
        // A value of 0 under mask clears those bits; clearFlags(VISIBILITY_MASK) results in
        // VISIBLE because VISIBLE is 0.
        setFlags(0, mask);
    }

    /* ********************************** Fragment LifeCycle End ************************************** */

    /* ********************************** Fragment Stack Manage API Begin ************************************** */

    /**
     * 添加子 Fragment
     *
     * @param to {@link ExpandFragment}
     */
    public final void showFragment(ExpandFragment to) {
        Log.d(TAG, "showFragment: ");
        // Prefers the currently attached BaseActivity and falls back to the stored host; if
        // neither exists the call does nothing.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addSubFragment(this, to);
        } else if (mHostActivity != null) {
            mHostActivity.addSubFragment(this, to);
        }
    }

    public final void popFragment(ExpandFragment self) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).popSubFragment(self);
        } else if (mHostActivity != null) {
            mHostActivity.popSubFragment(self);
        }
    }

    public void finish() {
        Log.d(TAG, "finish: ");
        popFragment(this);
    }

    /**
     * 判断当前的 {@link androidx.fragment.app.Fragment} 是否处于 finishing 状态
     * {@link #finish()}
     * {@link #isActivityFinishing()} {@link #isAdded()}
     *
     * @return 返回 true 表示处于 finishing 状态不可操作
     */
    public final boolean isFinishing() {
        // True when the activity is gone or finishing, or this fragment is not added, is being
        // removed or is detached.
        return isActivityFinishing() || !isAdded() || isRemoving() || isDetached();
    }

    /**
     * 判断当前的 {@link android.app.Activity} 是否处于 finishing 状态
     *
     * @return 返回 true 表示处于 finishing 状态不可操作
     */
    public final boolean isActivityFinishing() {
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
        // only for null and finishing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() : getActivity() == null || getActivity().isFinishing();
    }

    /**
     * 显示 Fragment {@link #getChildContainerId()}
     *
     * @param fragment {@link ExpandFragment}
     * @return {@link ExpandFragment}
     */
    @SuppressWarnings("unused")
    public final ExpandFragment showChildFragment(ExpandFragment fragment) {
        return showChildFragment(fragment, getChildContainerId());
    }

    @SuppressWarnings("SameParameterValue")
    public final ExpandFragment showChildFragment(ExpandFragment fragment, int containerViewId) {
        // Skipped entirely once finishing, and the passed fragment is still returned, unchanged.
        if (!isFinishing()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(containerViewId, fragment);
            transaction.commitAllowingStateLoss();
            // The hint is set right after the commit is queued; the child only becomes VISIBLE
            // once it is also resumed, through onResumeImpl.
            fragment.setUserVisibleHint(true);
        }
        return fragment;
    }

    @SuppressWarnings("unused")
    public final void removeChildFragment(ExpandFragment fragment) {
        if (!isFinishing()) {
            // The hint is dropped before removal so the child reports GONE while it is still
            // resumed.
            fragment.setUserVisibleHint(false);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }


    public final void removeAllSubFragment() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeAllSubFragment();
        }
    }
    /* ********************************** Fragment Stack Manage API End ************************************** */

    public void overrideFragmentPendingTransition(int fragmentEnter, int fragmentExit) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).overrideFragmentPendingTransition(fragmentEnter, fragmentExit);
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        mIsLoaded = false;
    }

    /**
     * 递归移除所有子 Fragment
     */
    void clearStack() {
        // Depth-first: each ExpandFragment child empties its own child manager before it is
        // removed from this one.
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        // The framework list may be null or empty; in that case no transaction is started.
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Each nested clearStack commits its own transaction during this loop, before the
            // outer one is committed below.
            for (Fragment fragment : fragments) {
                if (fragment instanceof ExpandFragment) {
                    ((ExpandFragment) fragment).clearStack();
                }
                transaction.remove(fragment);
            }
            // Allows state loss so that clearing after onSaveInstanceState does not throw.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * ChildFragment 的容器 Id，默认返回 0
     * 如需更改请复写该方法
     *
     * @return Id
     */
    protected int getChildContainerId() {
        return 0;
    }

    protected int getLazyLoadDelayedTime() {
        return 0;
    }

    /**
     * 监听当前 Fragment 的可见状态变化
     *
     * @param flags {@link #VISIBLE} 可见 {@link #GONE} 不可见
     */
    protected void onVisibilityImpl(int flags) {

    }

    /**
     * 当前 Fragment 可见且尚未加载时，延迟 {@link #getLazyLoadDelayedTime()} 后调用一次
     */
    protected void onLazyLoadImpl() {

    }

    public boolean onBackPressed() {
        return false;
    }

    public <T extends View> T findViewById(int id) {
        // Looks up the id in the whole activity window, not only this fragment's view; returns
        // null when no activity is available.
        Activity activity = getSafeActivity();
        return activity == null ? null : activity.findViewById(id);
    }

    public final void addKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addKeyboardListener(listener);
        }
    }

    public final void removeKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeKeyboardListener(listener);
        }
    }

    public final void setSoftInputMode(final int softInputMode) {
        if (getActivity() instanceof BaseActivity) {
            // Off the main thread the call is posted to the UI thread, and the lambda reads
            // getActivity() again when it runs.
            if (ThreadManager.isMainThread()) {
                ((BaseActivity) getActivity()).setSoftInputMode(softInputMode);
            } else {
                ThreadManager.runOnUi(() -> ((BaseActivity) getActivity()).setSoftInputMode(softInputMode));
            }
        }
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public static void showInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    public static void showInputMethod(Activity activity, View focus) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs some focused view in the activity, but shows the keyboard for the focus view
        // passed in.
        if (activity.getCurrentFocus() != null) {
            imm.showSoftInput(focus, 0);
        }
    }

    /**
     * 输入法隐藏
     */
    public static final void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public KeyboardUtils.KeyboardHelper getKeyboardHelper() {
        // A BaseActivity shares its own helper; any other activity gets a new helper on each call.
        if (getSafeActivity() instanceof BaseActivity) {
            return ((BaseActivity) getSafeActivity()).mKeyboardHelper;
        } else {
            return new KeyboardUtils.KeyboardHelper(getSafeActivity());
        }
    }

    public void checkPermissions(int requestCode, PermissionsCallback permissionsCallback, String... permissions) {
        // Only the permissions still missing are requested. If none are missing the callback runs
        // at once with a null map and nothing is stored.
        Set<String> permissionLacks = PermissionUtils.lackPermissions(permissions);
        if (permissionLacks.isEmpty()) {
            permissionsCallback.onSuccess(permissions, null);
        } else {
            // Callbacks are keyed by request code, so a second request with the same code replaces
            // the earlier callback.
            mPermissionsCallbacks.put(requestCode, permissionsCallback);
            requestPermissions(permissionLacks.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes with no stored callback are passed to super only.
        PermissionsCallback callback = mPermissionsCallbacks.get(requestCode);
        if (callback != null) {
            // Checks again which of the returned permissions are still missing; an empty map tells
            // the callback that all were granted.
            Set<String> grantPermissionsKeys = PermissionUtils.lackPermissions(permissions);
            Map<String, Boolean> grantPermissions = new ArrayMap<>();
            for (String key : grantPermissionsKeys) {
                // For each permission still missing, stores what
                // shouldShowRequestPermissionRationale reports for it.
                boolean result = shouldShowRequestPermissionRationale(key);
                grantPermissions.put(key, result);
            }
            callback.onSuccess(permissions, grantPermissions);
        }
    }

    /**
     * 显示 ProgressDialog
     *
     * @param message ProgressDialog 需要显示的 Message
     */
    public void showProgressDialog(String message) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(message);
        } else if (mHostActivity != null) {
            mHostActivity.showProgressDialog(message);
        }
    }

    /**
     * 显示 ProgressDialog
     */
    public void showProgressDialog() {
        // Uses the default message from resources and otherwise follows the same host rules as
        // showProgressDialog(String).
        String message = getString(R.string.progress_dialog_default_message);
        showProgressDialog(message);
    }

    /**
     * 关闭 ProgressDialog
     */
    public void dismissDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        } else if (mHostActivity != null) {
            mHostActivity.dismissDialog();
        }
    }
}
