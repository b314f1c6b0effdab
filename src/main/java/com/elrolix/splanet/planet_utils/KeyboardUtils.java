/*
 * Tracks the soft keyboard by comparing the window's visible display frame with the screen height
 * on every global layout pass, and resizes or scrolls the activity's content view so input stays
 * visible. KeyboardHelper is built from an activity and registers itself on the decor view's tree
 * observer through attach or onResume. It tells weakly held KeyboardListeners when the keyboard
 * appears or disappears. Its own built-in listener is the first one registered and applies the
 * chosen soft input mode, either by setting the height of the content FrameLayout's layout params
 * and requesting layout or by scrolling. showSoftInput and hideSoftInput act on whichever view
 * currently has focus.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.elrolix.splanet.planet_base.LogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class KeyboardUtils
{

    private KeyboardUtils()
    {

    }

    /**
     * Does nothing for a null activity or when no view has focus, since there is then no view to
     * pass to the input method manager.
     */
    public static void showSoftInput(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
        {
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    /**
     * Hides the keyboard through the focused view's window token; a null activity or no focused
     * view makes it a no-op.
     */
    public static final void hideSoftInput(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
        {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Keeps one Rect and one Point that every layout pass overwrites, so the Rect handed to
     * listeners holds the latest frame only during the callback.
     */
    public static final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener
    {

        /**
         * Mode values read by the built-in listener's switch; any other value makes that listener
         * do nothing.
         */
        public static final int SOFT_INPUT_ADJUST_UNSPECIFIED = 0;
        public static final int SOFT_INPUT_ADJUST_RESIZE = 1;
        public static final int SOFT_INPUT_ADJUST_PAN = 2;
        public static final int SOFT_INPUT_ADJUST_NOTHING = 4;
        private final Window mWindow;
        private final WindowManager mWindowManager;
        /**
         * Last computed screen height, starting from the display size and later including a top
         * cutout and, on some devices, the navigation bar; a change triggers a content resize.
         */
        private int mScreenHeight;
        /**
         * Previous gap between screen height and visible bottom; events fire only on transitions
         * of this value, and it starts at 0 so a first positive gap counts as the keyboard
         * opening.
         */
        private int mLastDiff = 0;
        private final Rect mRect = new Rect();
        private final Point mPoint = new Point();
        private final FrameLayout mContent;
        /**
         * The content view's own layout params object; its height is changed in place and takes
         * effect through requestLayout.
         */
        private final ViewGroup.LayoutParams mFrameLayoutParams;
        /**
         * Filled lazily across layout passes: the insets first, then the cutout read from them.
         */
        private DisplayCutout mDisplayCutout;
        private WindowInsets mWindowInsets;

        private volatile boolean mNeedReset = true;

        /**
         * Weak references let registered listeners be garbage collected; cleared entries are
         * pruned whenever a listener is added.
         */
        private final List<WeakReference<KeyboardListener>> mKeyboardListeners = new ArrayList<>();

        public static class Builder
        {
            private final Activity mActivity;

            /**
             * Defaults to 0, which is SOFT_INPUT_ADJUST_UNSPECIFIED.
             */
            public int mSoftInputMode = 0;

            public Builder(Activity activity)
            {
                mActivity = activity;
            }

            public void setSoftInputMode(int softInputMode)
            {
                this.mSoftInputMode = softInputMode;
            }

            public KeyboardHelper build()
            {
                return new KeyboardHelper(this);
            }
        }

        /**
         * Field initializers run before this body, so mKeyboardListener already exists when it is
         * registered here, and the helper's strong field keeps that weak entry alive as long as
         * the helper lives.
         */
        KeyboardHelper(Builder builder)
        {
            this.mWindowManager = (WindowManager) builder.mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.getDefaultDisplay().getSize(mPoint);
            this.mScreenHeight = mPoint.y;
            this.mWindow = builder.mActivity.getWindow();
            this.mContent = builder.mActivity.findViewById(android.R.id.content);
            this.mFrameLayoutParams = this.mContent.getLayoutParams();
            mSoftInputMode = builder.mSoftInputMode;

            addKeyboardListener(this.mKeyboardListener);
        }

        public KeyboardHelper(Activity activity)
        {
            this(new Builder(activity));
        }

        public final void attach()
        {
            this.mWindow.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        public final void detach()
        {
            this.mWindow.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        /**
         * Calls onGlobalLayout directly so the current screen height and keyboard state are
         * processed without waiting for the next layout pass.
         */
        public final void onResume()
        {
            mNeedReset = true;
            this.attach();
            this.onGlobalLayout();
        }

        public final void onPause()
        {
            this.detach();
        }

        /**
         * A listener already present, compared by identity, is ignored, so adding it twice does
         * not double its notifications.
         */
        public final synchronized void addKeyboardListener(KeyboardListener listener)
        {
            for (int i = 0; i < mKeyboardListeners.size(); i++)
            {
                if (null != mKeyboardListeners.get(i) && mKeyboardListeners.get(i).get() == listener)
                {
                    return;
                }
            }

            this.mKeyboardListeners.add(new WeakReference<>(listener));

            // Passing null removes every entry whose referent has been collected, and also drops
            // the entry just added if the listener itself was null.
            removeKeyboardListener(null);
        }

        public final synchronized void removeKeyboardListener(KeyboardListener listener)
        {
            // Walks backwards so removing by index does not skip the element that shifts into its
            // place.
            for (int i = mKeyboardListeners.size() - 1; i >= 0; i--)
            {
                if (null != mKeyboardListeners.get(i) && mKeyboardListeners.get(i).get() == listener)
                {
                    this.mKeyboardListeners.remove(i);
                }
            }
        }

        public int mSoftInputMode;

        /**
         * Acts only when the mode really changes: it resets the content height to the full screen
         * height in fullscreen, or otherwise to the current visible frame height, replacing any
         * keyboard-driven height from the old mode.
         */
        public final void setSoftInputMode(int softInputMode)
        {
            final int oldMode = mSoftInputMode;
            mSoftInputMode = softInputMode;

            if (oldMode != mSoftInputMode)
            {
                if (isFullScreenDisplay())
                {
                    if (mFrameLayoutParams.height != mScreenHeight)
                    {
                        mFrameLayoutParams.height = mScreenHeight;
                        mContent.requestLayout();
                    }
                }
                else
                {
                    mWindow.getDecorView().getWindowVisibleDisplayFrame(mRect);
                    final int newContentHeight = mRect.bottom - mRect.top;
                    if (mFrameLayoutParams.height != newContentHeight)
                    {
                        mFrameLayoutParams.height = newContentHeight;
                        mContent.requestLayout();
                    }
                }
            }

        }

        private final KeyboardListener mKeyboardListener = new KeyboardListener()
        {

            @Override
            public void onKeyboardListener(int screenHeight,
                                           Rect rect)
            {

                // Runs only when the keyboard opens or closes; UNSPECIFIED tries scrolling first
                // and falls back to resizing, RESIZE always resizes, PAN and NOTHING leave the
                // layout alone.
                switch (mSoftInputMode)
                {
                    //SOFT_INPUT_ADJUST_UNSPECIFIED
                    case SOFT_INPUT_ADJUST_UNSPECIFIED:
                        if (!scrollviewParent(rect))
                        {
                            resize(rect);
                        }
                        break;
                    //SOFT_INPUT_ADJUST_RESIZE
                    case SOFT_INPUT_ADJUST_RESIZE:
                        resize(rect);
                        break;
                    //SOFT_INPUT_ADJUST_PAN
                    case SOFT_INPUT_ADJUST_PAN:
                        break;
                    //SOFT_INPUT_ADJUST_NOTHING
                    case SOFT_INPUT_ADJUST_NOTHING:

                        break;
                }
            }

            private void resize(Rect rect)
            {
                // Example: a visible frame with top 63 and bottom 1400 gives a height of 1337
                // normally, or 1400 in fullscreen.
                if (isFullScreenDisplay())
                {
                    // 全屏模式下，屏幕總高度為真實高度，不減去 rect.top
                    mFrameLayoutParams.height = rect.bottom;
                }
                else
                {
                    mFrameLayoutParams.height = rect.bottom - rect.top;
                }
                mContent.requestLayout();
            }

            //FullDisplayView（或當前焦點）在ScrollView中時，滾動使其露出
            private boolean scrollviewParent(Rect rect)
            {
                // Returns true as soon as an enclosing ScrollView is found, even when no scroll
                // was needed, which makes the caller skip resizing.
                View target = mFullDisplayView;

                //沒有主動設置 mFullDisplayView, 就把當前的focus當作 mFullDisplayView
                if (target == null)
                {
                    target = mWindow.getCurrentFocus();
                }

                if (target == null) // is still null
                {
                    return false;
                }

                //沒有在ScrollView, 直接返回
                ViewParent parent = target.getParent();
                while (parent != null)
                {
                    if (parent instanceof ScrollView)
                    {
                        // Example: a target bottom at 1500 on screen with a visible bottom of 1400
                        // scrolls by 100; only the nearest ScrollView ancestor is used.
                        int bottom = getViewBottomOnScreen(target);
                        if (bottom > rect.bottom)
                        {
                            ScrollView scrollView = (ScrollView) parent;
                            //用當前的位置的bottom， 減 可見區域的bottom
                            scrollView.scrollBy(0, bottom - rect.bottom);
                        }
                        return true;
                    }
                    parent = parent.getParent();
                }
                return false;
            }

            private int getViewBottomOnScreen(View target)
            {
                // Screen Y of the view's top plus its height, in the same screen coordinates as
                // the visible display frame.
                int[] location = new int[2];
                target.getLocationOnScreen(location);
                location[1] += target.getHeight();
                return location[1];
            }
        };

        /**
         * Optional view to reveal when the keyboard opens in UNSPECIFIED mode; when it is null the
         * window's focused view is used.
         */
        public View mFullDisplayView;

        public void setFullDisplayView(View fullDisplayView)
        {
            mFullDisplayView = fullDisplayView;
        }

        private boolean isFullScreenDisplay()
        {
            WindowManager.LayoutParams winParams = mWindow.getAttributes();
            int sysUiVisibility = mWindow.getDecorView().getSystemUiVisibility();
            // Any one of the window flag or the two system UI flags counts as fullscreen; the
            // result decides whether heights subtract the visible frame's top.
            return (winParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN ||
                    (sysUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN ||
                    (sysUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        @Override
        public void onGlobalLayout()
        {
            if (mWindow != null && mWindow.getDecorView() != null)
            {
                // With nothing to notify, neither the screen height nor the gap tracking is
                // updated.
                if (mKeyboardListeners.isEmpty())
                {
                    return;
                }

                final View decorView = this.mWindow.getDecorView();
                decorView.getWindowVisibleDisplayFrame(mRect);

                mWindowManager.getDefaultDisplay().getSize(mPoint);
                int currentScreenHeight = mPoint.y;
                // For one manufacturer, when a global setting read here equals 1, the navigation
                // bar height is added to the display size.
                if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    if (Settings.Global.getInt(mWindow.getContext().getContentResolver(), "force_fsg_nav_bar", 0) == 1)
                    {
                        currentScreenHeight += SystemBarUtils.getNavigationBarHeight();
                    }
                }

                // Cutout data builds up over several passes: the first stores the root insets, the
                // next reads the cutout from them, and only later passes get bounding rects, so
                // the screen height can grow once the cutout is known.
                if (Build.VERSION.SDK_INT > 27)
                {
                    List<Rect> rectList;

                    if (mDisplayCutout != null)
                    {
                        rectList = mDisplayCutout.getBoundingRects();
                    }
                    else
                    {
                        if (mWindowInsets != null)
                        {
                            mDisplayCutout = mWindowInsets.getDisplayCutout();
                        }
                        else
                        {
                            mWindowInsets = decorView.getRootWindowInsets();
                        }

                        rectList = null;
                    }

                    if (rectList != null)
                    {
                        for (Rect rect : rectList)
                        {
                            // Only a cutout touching the top edge counts and its bottom is added
                            // once; a display height of 2160 with a cutout from 0 to 80 gives
                            // 2240.
                            if (rect.top == 0)
                            {
                                currentScreenHeight += rect.bottom;
                                break;
                            }
                        }

                        LogHelper.d("KeyboardUtils " + rectList);
                    }
                }

                // On a height change the content is set to the full height in fullscreen, or to
                // the height minus the visible frame's top otherwise.
                if (mScreenHeight != currentScreenHeight)
                {
                    mScreenHeight = currentScreenHeight;

                    if (isFullScreenDisplay())
                    {
                        // 全屏模式下，屏幕總高度為真實高度，不減去 mRect.top
                        mFrameLayoutParams.height = mScreenHeight;
                    }
                    else
                    {
                        mFrameLayoutParams.height = mScreenHeight - mRect.top;
                    }
                    mContent.requestLayout();
                }

                // Example: a screen height of 2240 and a visible bottom of 1400 give a gap of 840,
                // which is read as the keyboard being open.
                int diff = mScreenHeight - mRect.bottom;

                // Fires on close, when the gap drops to zero or below after being positive;
                // iterating over a copy lets listeners add or remove themselves during the
                // callback.
                if (diff <= 0 && mLastDiff > 0)
                {
                    for (WeakReference<KeyboardListener> listenerWeakReference : new ArrayList<>(mKeyboardListeners))
                    {
                        KeyboardListener keyboardListener = listenerWeakReference.get();
                        if (keyboardListener != null)
                        {
                            keyboardListener.onKeyboardListener(mScreenHeight, mRect);
                        }
                    }
                }

                // Fires on open only from a gap of exactly 0, so a change from one positive gap to
                // another sends no event.
                if (diff > 0 && mLastDiff == 0)
                {
                    for (WeakReference<KeyboardListener> listenerWeakReference : new ArrayList<>(mKeyboardListeners))
                    {
                        KeyboardListener keyboardListener = listenerWeakReference.get();
                        if (keyboardListener != null)
                        {
                            keyboardListener.onKeyboardListener(mScreenHeight, mRect);
                        }
                    }
                }

                // Stored before logging, so the log shows the same value for diff and mLastDiff.
                mLastDiff = diff;

                LogHelper.d("KeyboardUtils " + "screenHeight=" + this.mScreenHeight + ","
                        + this.mRect.toString() + ","
                        + SystemBarUtils.isNavigationBarShow() + ",heightDifference=" + diff + ",mLastDiff=" + mLastDiff);
            }
        }

        public interface KeyboardListener
        {
            /**
             * 鍵盤狀態監聽器
             *
             * @param rect 窗口當前可見的顯示區域
             */
            void onKeyboardListener(int screenHeight, Rect rect);
        }
    }
}
