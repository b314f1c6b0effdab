/*
 * Base activity that hosts one main fragment and a stack of sub-fragments above it. It sets
 * user-visible hints on each add and remove so that the newest sub-fragment, or the main fragment
 * when the stack is empty, is the one marked visible. The back key goes first to the top
 * sub-fragment, then to onBackPressedImpl, then to the platform. onCreate is final and fixes the
 * setup order: preHandle, platform creation, clearing restored fragments, keyboard helper, then
 * the initViews and initData hooks. Permission callbacks wait per request code until the result
 * arrives, and a lazily built loading dialog and a font-scale lock are shared by subclasses.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.blankj.utilcode.util.AppUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ErrorHandler;
import com.elrolix.splanet.planet_base.InstallPermissionCallback;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.Service;
import com.elrolix.splanet.planet_mvvm.view.dialog.LoadingDialog;
import com.elrolix.splanet.planet_utils.ActivityUtils;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.PermissionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements ErrorHandler {
    
    /**
     * Request codes for subclasses to use; the values 1 to 15 are each distinct, so results can be
     * told apart by code.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 1;
    public static final int REQUEST_CHOOSE_ALBUM_CODE = 2;
    public static final int REQUEST_OPEN_CAMERA_IMAGE_CODE = 3;
    public static final int REQUEST_CHOOSE_FILE_CODE = 4;
    public static final int REQUEST_OPEN_WITH_OTHER = 5;
    public static final int REQUEST_OPEN_CAMERA_VIDEO_CODE = 6;
    public static final int REQUEST_CHOOSE_UPLOAD_LOCATION = 7;
    public static final int RESULT_CHOOSE_UPLOAD_LOCATION = 8;
    public static final int REQUEST_SCAN_DOCUMENT = 9;
    public static final int RESULT_SCAN_DOCUMENT = 10;
    public static final int REQUEST_CROP_IMAGE = 11;
    public static final int RESULT_CROP_IMAGE = 12;
    public static final int REQUEST_RESCAN_DOCUMENT = 13;//重新裁切
    public static final int REQUEST_RECODE_AUDIO = 14;
    public static final int RESULT_RECODE_AUDIO = 15;

    public static final String TAG = "BaseActivity";
    
    protected KeyboardUtils.KeyboardHelper mKeyboardHelper;
    
    /**
     * Sub-fragments in the order they were added; the top entry is the newest and the only one
     * marked visible, with the main fragment hidden while any entry exists.
     */
    private final Stack<ExpandFragment> mSubFragmentStack = new Stack<>();
    private ExpandFragment mMainFragment;// 主Fragment（每次仅一个）
    
    protected boolean mStopped;// 标记当前Activity是否stop
    protected boolean mResumed;// 标记当前Activity是否resumed
    protected boolean mCreated;// 标记当前Activity是否create
    
    /**
     * Animation ids set by overrideFragmentPendingTransition, where -1 means unset; every add or
     * remove resets both to -1, so a setting applies to one transaction only.
     */
    volatile int mFragmentEnterAnim = -1;// 动画标记（使用后重置）
    volatile int mFragmentExitAnim = -1;// 动画标记
    
    /**
     * Callbacks waiting for permission results, keyed by request code; an entry is removed once
     * its result has been delivered.
     */
    private final SparseArrayCompat<PermissionsCallback> mPermissionsCallbacks = new SparseArrayCompat<>();
    
    private LoadingDialog mLoadingDialog;
    
    /**
     * When true, getResources forces the font scale back to 1.0, so the system font size setting
     * does not resize text.
     */
    private boolean mForbiddenChangeTextViewSize = true;// 是否禁止系统字号缩放
    
    protected void preHandle() {
    
    }
    
    protected void initViews(Bundle savedInstanceState) {
        
    }
    
    protected void initData(Bundle savedInstanceState) {
        
    }
    
    /**
     * Below API 19 only the hide-navigation flag is set, so the bar comes back on the next touch;
     * from 19 IMMERSIVE_STICKY keeps it hidden, and a swipe only reveals it for a while.
     */
    protected void hideBottomUIMenu() {
        // 隐藏虚拟按键
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView(); v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    
    /**
     * 按返回键时，判断是否优先处理，否则回退
     */
    public boolean onBackPressedImpl() {
        // The default consumes nothing, so back falls through to the platform; return true to
        // handle back inside the activity.
        return false;
    }
    
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass can act before the platform creates the
        // activity.
        preHandle();
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated; fragments restored by the
        // framework are removed and the stack emptied, because mSubFragmentStack and mMainFragment
        // are not saved and restored fragments would not be tracked.
        if (null != savedInstanceState) {
            clearStack();
        }
        // 键盘util
        mKeyboardHelper = new KeyboardUtils.KeyboardHelper(this);
        // Looked up before initViews, so a subclass can already reach the content frame through
        // getContentView there.
        mContentView = (FrameLayout) findViewById(android.R.id.content);// 接管已配置布局
        // The keyboard helper already exists at this point, so initViews and initData may register
        // keyboard listeners; initViews always runs before initData.
        initViews(savedInstanceState);
        initData(savedInstanceState);
        // 通知语言变更
        LanguageManager.setLanguage(this, LanguageManager.getNativeLocale(this));
    }
    
    private FrameLayout mContentView;
    
    public final FrameLayout getContentView() {
        return mContentView;
    }
    
    /**
     * 主Fragment容器Id
     */
    protected int getMainContainerId() {
        return 0;
    }
    
    /**
     * SubFragment容器Id
     */
    protected int getSubContainerId() {
        return 0;
    }
    
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        mResumed = true;
        // 注册键盘监听
        mKeyboardHelper.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        // 反注册键盘监听
        mKeyboardHelper.onPause();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        mStopped = false;
        // Set on the first onStart and never cleared, so it marks that the activity has started at
        // least once.
        if (!mCreated) {
            mCreated = true;
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
    }
    
    @Override
    protected void onDestroy() {
        // 确保Loading框消失
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // 回收键盘
        mKeyboardHelper.detach();
        super.onDestroy();
    }
    
    @Override
    public void onError(int errorCode, Throwable error) {
        
    }
    
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (mForbiddenChangeTextViewSize) {
            if (null != resources) {
                Configuration config = resources.getConfiguration();
                if (null != config) {
                    // Compared with a tolerance of 1e-7 instead of ==; for example, a system scale
                    // of 1.15 is set to 1.0 and written back with updateConfiguration, so later
                    // resource lookups also see 1.0.
                    if (Math.abs(config.fontScale - 1.0f) > 1e-7) {// 更改字号
                        resources.getConfiguration().fontScale = 1.0f;
                        resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
                    }
                }
            }
        }
        return resources;
    }
    
    /**
     * 获取服务
     */
    public final <T extends Service> T getService(Class<T> serviceClass) {
        // Delegates the lookup to the Common singleton.
        return Common.getInstance().getService(serviceClass);
    }
    
    /**
     * 获取页面名称
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }
    
    /**
     * 显示作为主Fragment的Fragment
     */
    public void showMainFragment(ExpandFragment fragment) {
        showMainFragment(fragment, false);
    }
    
    /**
     * 显示作为主Fragment的Fragment
     */
    public void showMainFragment(ExpandFragment fragment, boolean translucent) {
        // No fragment transaction is started while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        
        //支持透明背景
        if (Build.VERSION.SDK_INT < 28) {
            if (translucent && (fragment instanceof SlidingFragment)) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                ActivityUtils.convertActivityToTranslucent(this);
                fragment.addFlags(16);
                
                ((SlidingFragment) fragment).setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                    }
                    
                    @Override
                    public void onPanelOpened(View panel) {
                    }
                    
                    @Override
                    public void onPanelClosed(View panel) {
                        BaseActivity.this.finish();
                        BaseActivity.this.overridePendingTransition(0, 0);
                    }
                });
            }
        }
        
        // replace drops whatever sat in the main container; commitAllowingStateLoss lets this run
        // after state is saved, at the risk of losing the change if the activity is restored.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 一个放Fragment的容器
        ft.replace(getMainContainerId(), fragment);
        // The field is set right away although the commit runs later, so the add and remove
        // methods can toggle its hint at once.
        mMainFragment = fragment;
        mMainFragment.setUserVisibleHint(true);
        ft.commitAllowingStateLoss();
    }
    
    /**
     * 清除主Fragment
     */
    public void clearMainFragment() {
        if (isFinishing()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Expects mMainFragment to have been set by showMainFragment; the field is not cleared
        // here, so later sub-fragment calls still toggle its hint.
        ft.remove(mMainFragment);
        mMainFragment.setUserVisibleHint(false);
        ft.commitAllowingStateLoss();
    }
    
    /**
     * 添加SubFragment，栈方式
     */
    public void addSubFragment(ExpandFragment keepFragment, ExpandFragment fragment) {
        if (isFinishing() || fragment == null) {
            return;
        }
        // 防止多次添加相同的Fragment
        if (!mSubFragmentStack.isEmpty() && isSameFragment(mSubFragmentStack.peek(), fragment)) {
            return;
        }
        
        // 防止重复
        if (!mSubFragmentStack.isEmpty() && isSameFragment(mSubFragmentStack.peek(), fragment)) {
            return;
        }
        // 使用className作为Tag
        String className = fragment.getClass().getName();
        
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The pending enter animation is put on the fragment before it is committed.
        if (mFragmentEnterAnim != -1) {
            fragment.mAnimationIdIn = mFragmentEnterAnim;
        }
        ft.add(getSubContainerId(), fragment, className);
        ft.commitAllowingStateLoss();
        // The previous top, or the main fragment if this is the first sub-fragment, is hidden
        // before the new one is pushed and marked visible.
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.peek().setUserVisibleHint(false);
        } else {
            // 第一个SubFragment添加时，主Fragment不可见
            if (null != mMainFragment) {
                mMainFragment.setUserVisibleHint(false);
            }
        }
        
        mSubFragmentStack.add(fragment);
        // 新添加的Fragment设为可见
        fragment.setUserVisibleHint(true);
        mFragmentEnterAnim = -1;
        mFragmentExitAnim = -1;
    }
    
    /**
     * 移除SubFragment，栈顶Fragment恢复可见
     */
    public void removeSubFragment(ExpandFragment fragment) {
        if (isFinishing()) {
            return;
        }
        fragment.setUserVisibleHint(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mFragmentExitAnim != -1) {
            fragment.mAnimationIdOut = mFragmentExitAnim;
        }
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
        // Any entry can be removed, not only the top; afterwards the current top, or the main
        // fragment when the stack is empty, is marked visible again.
        if (!mSubFragmentStack.isEmpty() && mSubFragmentStack.contains(fragment)) {
            mSubFragmentStack.remove(fragment);
        }
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.peek().setUserVisibleHint(true);
        } else {
            if (null != mMainFragment) {
                mMainFragment.setUserVisibleHint(true);
            }
        }
        mFragmentEnterAnim = -1;
        mFragmentExitAnim = -1;
    }
    
    /**
     * Climbs from the given fragment through its parent fragments until one equals the top of the
     * stack, then removes that one; for example, a child C inside top sub-fragment S fails the
     * match, its parent S matches, and S is removed. If no ancestor matches, nothing happens.
     */
    public void popSubFragment(ExpandFragment fragment) {
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment lastFragment = mSubFragmentStack.peek();
            while (null != fragment) {
                if (isSameFragment(lastFragment, fragment)) {
                    removeSubFragment(fragment);
                    break;
                }
                fragment = (ExpandFragment) fragment.getParentFragment();
            }
        }
    }
    
    /**
     * 移除所有SubFragment
     */
    public void removeAllSubFragment() {
        if (isFinishing() || mSubFragmentStack.isEmpty()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (ExpandFragment fragment : mSubFragmentStack) {
            // The exit animation is set to 0 for every fragment, and all of them are removed in a
            // single transaction.
            fragment.mAnimationIdOut = 0;
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
        mSubFragmentStack.clear();
        //关闭所有subfragment，只有主Fragment是显示的
        if (null != mMainFragment) {
            mMainFragment.setUserVisibleHint(true);
        }
        
    }
    
    /**
     * 判断两个Fragment是否是同一个
     */
    private boolean isSameFragment(ExpandFragment fragment, ExpandFragment newFragment) {
        // Two fragments count as the same when their class names are equal and their argument
        // Bundles are either both null or have equal toString text; null on either side gives
        // false.
        boolean nameMatch;
        final boolean fragmentClassCompatible;
        if (null == fragment || null == newFragment) {
            return false;
        } else {
            //先对类实例匹配
            fragmentClassCompatible = TextUtils.equals(fragment.getClass().getName(), newFragment.getClass().getName());
            //再对参数进行比较
            if (null != fragment.getArguments() && null != newFragment.getArguments()) {
                String newFragmentArgs = fragment.getArguments().toString();
                String oldFragmentArgs = newFragment.getArguments().toString();
                nameMatch = newFragmentArgs.equals(oldFragmentArgs);
            } else if (null == fragment.getArguments() && null == newFragment.getArguments()) {
                nameMatch = true;
            } else {
                nameMatch = false;
            }
        }
        return nameMatch && fragmentClassCompatible;
    }
    
    /**
     * Fragment前后进行的动画
     */
    public void overrideFragmentPendingTransition(int animationIdIn, int animationIdOut) {
        mFragmentEnterAnim = animationIdIn;
        mFragmentExitAnim = animationIdOut;
    }
    
    @Override
    public final void onBackPressed() {
        // if fragment in activity,use sub fragment finish to process back pressed
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment fragment = mSubFragmentStack.peek();
            if (fragment != null) {
                // The top sub-fragment gets the key first; if it does not consume it, its finish()
                // is called. A null top is popped, so the next press reaches the entry below.
                boolean processed = fragment.onBackPressed();
                if (!processed) {
                    fragment.finish();
                }
            } else {
                mSubFragmentStack.pop();
            }
        } else {
            // With no sub-fragments, onBackPressedImpl decides, and the platform default runs only
            // if it returns false.
            if (!onBackPressedImpl()) {
                super.onBackPressed();
            }
        }
    }
    
    /**
     * 获取堆栈中SubFragment的数量
     */
    protected int getSubFragmentCount() {
        return mSubFragmentStack.size();
    }
    
    /**
     * 清除堆栈、Fragment
     */
    private void clearStack() {
        // Empties the tracked stack, then removes every fragment from the manager in one
        // transaction, first asking each ExpandFragment to clear its own stack.
        mSubFragmentStack.clear();
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (null != fragments && !fragments.isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ExpandFragment) {
                    ((ExpandFragment) fragment).clearStack();
                }
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for codes with no stored callback get no further handling here.
        PermissionsCallback callback = mPermissionsCallbacks.get(requestCode);
        if (callback != null) {
            // Rechecks which requested permissions are still lacking after the dialog. A rationale
            // value of false for a denied permission usually means the user asked not to be asked
            // again.
            Set<String> unHandlePermissions = PermissionUtils.lackPermissions(permissions);
            Map<String, Boolean> map = new ArrayMap<>();
            for (String permission : unHandlePermissions) {
                map.put(permission, ActivityCompat.shouldShowRequestPermissionRationale(this, permission));
            }
            // onSuccess is called even when some permissions were denied; the map, empty when all
            // were granted, names the ones still missing.
            callback.onSuccess(permissions, map);// permissions为申请的，map为未授权的
            mPermissionsCallbacks.remove(requestCode);// Remove the callback after use.
        }
    }
    
    private InstallPermissionCallback mCurrentInstallPermissionCallback;
    
    public void setRequestInstallPermission(InstallPermissionCallback installPermissionCallback) {
        this.mCurrentInstallPermissionCallback = installPermissionCallback;
        // Opens the system settings page for installing unknown apps for this package; the result
        // comes back through onActivityResult under request code 10001.
        Uri packageUri = Uri.parse("package:" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 10001);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored install callback receives the next activity result with its request and
        // result codes, and is then cleared so it runs at most once.
        if (mCurrentInstallPermissionCallback != null) {
            mCurrentInstallPermissionCallback.callback(requestCode, resultCode, data);
            mCurrentInstallPermissionCallback = null;
        }
    }
    
    /**
     * 检查多个权限，当均授权时，调用回调
     */
    public void checkPermissions(int requestCode, PermissionsCallback callback, String... permissions) {
        // 过滤出未授权的
        Set<String> unGrantedPermissions = PermissionUtils.lackPermissions(permissions);
        // When everything is already granted, the callback runs at once with a null map and no
        // system dialog appears; otherwise only the missing permissions are requested. Reusing a
        // request code that is still pending replaces the earlier callback.
        if (unGrantedPermissions.isEmpty()) {
            callback.onSuccess(permissions, null);// 调用回调
        } else {
            // 暂时将callback存储起来
            mPermissionsCallbacks.put(requestCode, callback);
            ActivityCompat.requestPermissions(this, unGrantedPermissions.toArray(new String[0]), requestCode);
        }
    }
    
    /**
     * 添加键盘监听
     */
    public final synchronized void addKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener keyboardListener) {
        // Synchronized on the activity, so adding and removing listeners from different threads do
        // not interleave.
        mKeyboardHelper.addKeyboardListener(keyboardListener);
    }
    
    /**
     * 移除键盘监听
     */
    public final synchronized void removeKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener keyboardListener) {
        mKeyboardHelper.removeKeyboardListener(keyboardListener);
    }
    
    /**
     * 设置输入模式
     */
    public final void setSoftInputMode(int softInputMode) {
        mKeyboardHelper.setSoftInputMode(softInputMode);
    }
    
    /* ********************* Loading ********************* */
    
    /**
     * 进行某项操作时，期间阻断用户的操作，使用类似“loading”的提示框给用户
     */
    public void showProgressDialog(String message) {
        // isDestroyed exists only from API 17, so on older versions only the isFinishing check
        // guards against showing a dialog on a dead window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) return;
        }
        if (isFinishing()) return;
        // If the dialog is already showing, its message is left unchanged.
        if (getLoadingDialog().isShowing()) return;
        getLoadingDialog().setTipMessage(message);
        getLoadingDialog().show();
    }
    
    /**
     * @see #showProgressDialog(String)
     */
    public void showProgressDialog() {
        Log.d(TAG, "showProgressDialog: ");
        showProgressDialog(getString(R.string.progress_dialog_default_message));
    }
    
    /**
     * 隐藏Loading提示框
     */
    public void dismissDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) return;
        }
        if (isFinishing()) return;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    
    /**
     * Created once on first use through generateLoadingDialog, which a subclass can override to
     * supply its own dialog.
     */
    public final LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = generateLoadingDialog();
        }
        return mLoadingDialog;
    }
    
    protected LoadingDialog generateLoadingDialog() {
        return new LoadingDialog(this);
    }
    
    public void enableForbiddenChangeTextViewSize(boolean forbiddenChangeTextViewSize) {
        // Takes effect on the next getResources call; turning it off does not bring back a font
        // scale that was already reset to 1.0.
        this.mForbiddenChangeTextViewSize = forbiddenChangeTextViewSize;
    }
}
