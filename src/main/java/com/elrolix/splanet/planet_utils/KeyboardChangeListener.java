/*
 * Detects the soft keyboard opening and closing. It listens to every global layout of the
 * activity's decor view and compares the window's visible frame with the root view height. It
 * keeps the last state and notifies only on a change, so repeated layouts with the keyboard up
 * give one callback. The layout listener is registered as soon as create is called; a listener can
 * be attached afterwards.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes on an activity: the keyboard is taken as shown when
 * it covers more than a quarter of the window.
 */
public final class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private KeyboardListener mKeyboardListener;
    /**
     * Starts false, so the first report is the keyboard showing; a keyboard that is already hidden
     * gives no callback.
     */
    private boolean mShowing;

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private KeyboardChangeListener(Activity activity) {
        mContentView = activity.getWindow().getDecorView();
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardChangeListener create(Activity activity) {
        return new KeyboardChangeListener(activity);
    }

    public KeyboardChangeListener setKeyboardListener(KeyboardListener listener) {
        mKeyboardListener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int height = mContentView.getRootView().getHeight();
        // Example: root height 2000 and visible bottom 1400 give 600, which is above 2000/4 = 500,
        // so the keyboard counts as shown; bottom 1900 gives 100, so hidden.
        int keyboardHeight = height - visible.bottom;
        boolean showing = keyboardHeight > height / 4;
        if (showing != mShowing) {
            mShowing = showing;
            if (mKeyboardListener != null) {
                // A hidden keyboard is reported with height 0, whatever gap remains below the
                // visible frame.
                mKeyboardListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }
}
