/*
 * Shows success, failure and hint toasts through three custom toast classes, and keeps one live
 * instance of each kind in static fields. The public show methods drop empty messages and pass a
 * type code to showToast, which replaces the toast of that kind only when there is none or its
 * matching view is not on screen. The cancel methods dismiss an instance and forget it, so the
 * next show builds a new one.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_views.toast.NegativeToast;
import com.elrolix.splanet.planet_views.toast.NormalToast;
import com.elrolix.splanet.planet_views.toast.PositiveToast;

/**
 * Toast提示信息
 */
public class ToastUtils {

    public static final int TOAST_TYPE_SUCCEED = 100;
    public static final int TOAST_TYPE_FAILED = 101;
    public static final int TOAST_TYPE_HINT = 102;
    /**
     * The context and the three layouts are set up once, when the class loads; the show methods
     * still return early if the context is null.
     */
    private static Context mContext = Common.getInstance().getApplicationContext();
    private static LayoutInflater mInflater = LayoutInflater.from(mContext);
    /**
     * Within this class these views are only checked for visibility; the toasts themselves are
     * built by their own classes.
     */
    private static View mNormalToastView = mInflater.inflate(R.layout.toast_normal, null, false);
    private static TextView mNormalTextView = mNormalToastView.findViewById(R.id.tv_toast);
    private static View mPositiveToastView = mInflater.inflate(R.layout.toast_positive, null, false);
    private static TextView mPositiveTextView = mPositiveToastView.findViewById(R.id.tv_toast);
    private static View mNegativeToastView = mInflater.inflate(R.layout.toast_negative, null, false);
    private static TextView mNegativeTextView = mNegativeToastView.findViewById(R.id.tv_toast);
    private static Toast normalToast;
    private static Toast positiveToast;
    private static Toast negativeToast;
    private static long mLastShowTime = 0;
    private static final Object mLockForShowTime = new Object();


    private static boolean isShowConditionOk() {
        long currentTime = System.currentTimeMillis();
        synchronized (mLockForShowTime) {
            if (Math.abs(currentTime - mLastShowTime) < 1500) {
                return false;
            }
            mLastShowTime = currentTime;
            return true;
        }
    }

    /**
     * 调试过程中使用，方便跟踪数据
     */
    public static void debugToast(final String message) {
        if (mContext == null || TextUtils.isEmpty(message)) {
            return;
        }

        ThreadManager.runOnUi(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void showSuccessToast(String toastMsg) {
        if (mContext == null || TextUtils.isEmpty(toastMsg)) {
            return;
        }
        // Goes to the positive toast; failure goes to the negative toast, and a hint goes to the
        // normal one through the default branch.
        showToast(toastMsg, TOAST_TYPE_SUCCEED);
    }

    public static void showFailedToast(String toastMsg) {
        if (mContext == null || TextUtils.isEmpty(toastMsg)) {
            return;
        }
        showToast(toastMsg, TOAST_TYPE_FAILED);
    }


    public static void showHintToast(String toastMsg) {
        if (mContext == null || TextUtils.isEmpty(toastMsg)) {
            return;
        }
        showToast(toastMsg, TOAST_TYPE_HINT);
    }

    public static void cancelNormalToast() {
        if (normalToast != null) {
            normalToast.cancel();
            // Clearing the field means the next show of this kind creates a new toast instead of
            // checking visibility.
            normalToast = null;
        }
    }

    public static void cancelPositiveToast() {
        if (positiveToast != null) {
            positiveToast.cancel();
            positiveToast = null;
        }
    }

    public static void cancelNegativeToast() {
        if (negativeToast != null) {
            negativeToast.cancel();
            negativeToast = null;
        }
    }

    private static void showToast(String message, int mode) {
        try {
            switch (mode) {
                case TOAST_TYPE_SUCCEED:
                    // While the matching view is shown, a new message of the same kind is dropped;
                    // otherwise the old toast is cancelled before the new one is shown.
                    if (positiveToast == null || !mPositiveToastView.isShown())
                    {
                        if (positiveToast != null)
                            positiveToast.cancel();
                        positiveToast = new PositiveToast(mContext, message);
                        positiveToast.show();
                    }
                    break;
                case TOAST_TYPE_FAILED:
                    if (negativeToast == null || !mNegativeToastView.isShown()) {
                        if (negativeToast != null)
                            negativeToast.cancel();
                        negativeToast = new NegativeToast(mContext, message);
                        negativeToast.show();
                    }
                    break;
                // TOAST_TYPE_HINT and any unknown mode land here and use the normal toast.
                default:
                    if (normalToast == null || !mNormalToastView.isShown()) {
                        if (normalToast != null)
                            normalToast.cancel();
                        normalToast = new NormalToast(mContext, message);
                        normalToast.show();
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures while building or showing a toast are printed and swallowed, so callers
            // never see them.
            e.printStackTrace();
        }
    }

    public static boolean isNormalShow() {
        // View.isShown is true only when the view is attached to a window and it and all its
        // ancestors are visible.
        return mNormalToastView != null && mNormalToastView.isShown();
    }

    public static boolean isPositiveShow() {
        return mPositiveToastView != null && mPositiveToastView.isShown();
    }

    public static boolean isNegativeShow() {
        return mNegativeToastView != null && mNegativeToastView.isShown();
    }
}
