/*
 * Builds alert and confirm dialogs from a fluent Builder. Callers set text, colors, listeners and
 * an optional custom layout, then create() hands the builder to the shared SimpleDialog instance,
 * which picks the alert or confirm path by type. Both paths get their content through one of the
 * two getDialog overloads. They then look up views by fixed ids, fill them, and wire click
 * handlers that dismiss the dialog before running the caller's listener. The returned Dialog is
 * not shown; the caller must call show(). All per-dialog state lives in the Builder, including the
 * positive-click flag that the confirm path reads on dismiss.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.elrolix.splanet.R;

/**
 * @file      : SimpleDialog
 * @brief     : use to simple aler & confirm dialog.
 *
 */

public class SimpleDialog {
    //use to call singleton
    private static class SimpleDialogSingletonHolder {
        /**
         * The holder class gives lazy creation: the instance is built when getDefault first
         * touches the holder, and JVM class initialization makes that happen once, even across
         * threads. SimpleDialog keeps no fields, so one instance serves every builder.
         */
        private static final SimpleDialog simpleDialog = new SimpleDialog();
    }

    public static SimpleDialog getDefault() {
        return SimpleDialogSingletonHolder.simpleDialog;
    }

    /**
     * Only the confirm dialog's dismiss handler calls this; alert dialogs never invoke it. The
     * flag is true only when the dismissal came from the right (positive) button; the left button
     * or a cancel gives false.
     */
    public interface CustomDismissListener {
        void onCustomDismissing(boolean isPositionButtonClick);
    }

    /**
     * Only CONFIRM is tested for, so any type other than 2, including an unknown value, gets the
     * one-button alert layout.
     */
    public static final int ALERT = 1;
    public static final int CONFIRM = 2;

    public static class Builder {
        /**
         * A non-null custom view wins over the resource id. With neither set (id 0), the bundled
         * dialog_simple layout is used.
         */
        private View mCustomView;
        private int mCustomViewResId;
        int mType = ALERT;

        Activity mActivity;

        String mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;

        /**
         * Read only by the confirm path, where it left-aligns the message.
         */
        boolean isMessageLeft;

        boolean mCancelable = true;

        OnClickListener mPositiveButtonListener, mNegativeButtonListener;

        int positionButtonColor;

        int negativeButtonColor;

        /**
         * Each color is applied only when its flag was set by the matching setter, so an unset
         * color field of 0 never overrides the layout's text color.
         */
        boolean customPositionButtonColor, customNegativeButtonColor;

        CustomDismissListener mCustomDismissListener;
        /**
         * Set by the confirm right button, then read and cleared by the dismiss handler. Because
         * it lives on the builder, every dialog created from the same builder shares it.
         */
        boolean mIsPositiveButtonClick = false;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        /**
         * 设置消息是否居左显示。
         */
        public Builder setMessageLeft(boolean isMessageLeft) {
            this.isMessageLeft = isMessageLeft;
            return this;
        }

        public Builder setType(int type) {
            this.mType = type;
            return this;
        }

        /**
         * need contain the elements which:
         * id:two_btn_panel:one_btn_panel:title:message:one_btn
         * id:two_btn_panel:one_btn_panel:title:message:right_btn:left_btn
         */
        public Builder setCustomViewResId(int viewResId) {
            this.mCustomViewResId = viewResId;
            return this;
        }

        public Builder setCustomView(View view) {
            this.mCustomView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * A null text leaves the button empty. The listener runs only after the dialog has been
         * dismissed.
         */
        public Builder setPositiveButtonListener(String text, OnClickListener listener) {
            this.mPositiveButtonText = text;
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButtonColor(int color) {
            this.positionButtonColor = color;
            this.customPositionButtonColor = true;
            return this;
        }

        /**
         * Used only by confirm dialogs; alert dialogs hide the panel that holds the left button.
         */
        public Builder setNegativeButtonListener(String text, OnClickListener listener) {
            this.mNegativeButtonText = text;
            this.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButtonColor(int color) {
            this.negativeButtonColor = color;
            this.customNegativeButtonColor = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCustomDismissListener(CustomDismissListener customDismissListener) {
            this.mCustomDismissListener = customDismissListener;
            return this;
        }

        /**
         * Each call builds a new, unshown Dialog from the builder's current values.
         */
        public Dialog create() {
            return SimpleDialog.getDefault().onCreateDialog(this);
        }
    }

    private Dialog onCreateDialog(final Builder builder) {
        if (builder.mType != CONFIRM) {
            return createAlertDialog(builder);
        } else {
            return createConfirmDialog(builder);
        }
    }

    /**
     * create alert dialog
     */
    private Dialog createAlertDialog(final Builder builder) {
        Dialog dlg;
        // The custom view takes precedence over the resource id, as in the confirm path, where the
        // test is written in the opposite order.
        if (builder.mCustomView != null) {
            dlg = getDialog(builder.mActivity, builder.mCustomView);
        } else {
            dlg = getDialog(builder.mActivity, builder.mCustomViewResId);
        }
        dlg.setCancelable(builder.mCancelable);
        // The layout must contain both panels plus the title, message and one_btn ids. A missing
        // id makes findViewById return null, and the call that follows throws.
        dlg.findViewById(R.id.two_btn_panel).setVisibility(View.GONE);
        dlg.findViewById(R.id.one_btn_panel).setVisibility(View.VISIBLE);
        TextView titleTxt = (TextView) dlg.findViewById(R.id.title);
        TextView msgTxt = (TextView) dlg.findViewById(R.id.message);
        TextView rightBtn = (TextView) dlg.findViewById(R.id.one_btn);
        titleTxt.setText(builder.mTitle);
        msgTxt.setText(builder.mMessage);
        if (builder.customPositionButtonColor) {
            rightBtn.setTextColor(builder.positionButtonColor);
        }
        rightBtn.setText(builder.mPositiveButtonText);
        final Dialog dlg1 = dlg;
        rightBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener notified afterwards. This path
                // sets no dismiss listener, so CustomDismissListener is never called for alerts.
                dlg1.dismiss();
                if (builder.mPositiveButtonListener != null) {
                    builder.mPositiveButtonListener.onClick(v);
                }
            }
        });

        return dlg;
    }

    /**
     * create confirm dialog
     */
    private Dialog createConfirmDialog(final Builder builder) {
        Dialog dlg;
        if (builder.mCustomView == null) {
            dlg = getDialog(builder.mActivity, builder.mCustomViewResId);
        } else {
            dlg = getDialog(builder.mActivity, builder.mCustomView);
        }
        dlg.setCancelable(builder.mCancelable);
        // This path shows the two-button panel, so the layout needs right_btn and left_btn in
        // addition to title and message.
        dlg.findViewById(R.id.two_btn_panel).setVisibility(View.VISIBLE);
        dlg.findViewById(R.id.one_btn_panel).setVisibility(View.GONE);
        TextView titleTxt = (TextView) dlg.findViewById(R.id.title);
        TextView msgTxt = (TextView) dlg.findViewById(R.id.message);
        // Left gravity is applied only on request; otherwise the layout's own gravity stays.
        if(builder.isMessageLeft) {
            msgTxt.setGravity(Gravity.LEFT);
        }
        TextView rightBtn = (TextView) dlg.findViewById(R.id.right_btn);
        TextView leftBtn = (TextView) dlg.findViewById(R.id.left_btn);
        titleTxt.setText(builder.mTitle);
        msgTxt.setText(builder.mMessage);
        if (builder.customPositionButtonColor) {
            rightBtn.setTextColor(builder.positionButtonColor);
        }
        if (builder.customNegativeButtonColor) {
            leftBtn.setTextColor(builder.negativeButtonColor);
        }
        rightBtn.setText(builder.mPositiveButtonText);
        final Dialog dlg1 = dlg;
        rightBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before dismiss so that the dismiss handler below, which reads the flag, sees
                // true.
                builder.mIsPositiveButtonClick = true;
                dlg1.dismiss();
                if (builder.mPositiveButtonListener != null) {
                    builder.mPositiveButtonListener.onClick(v);
                }
            }
        });

        leftBtn.setText(builder.mNegativeButtonText);
        leftBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The left button leaves the flag false, so the dismiss listener reports false.
                dlg1.dismiss();
                if (builder.mNegativeButtonListener != null) {
                    builder.mNegativeButtonListener.onClick(v);
                }
            }
        });

        // This handler runs for every dismissal of the confirm dialog, including a cancel, so
        // callers can tell a positive click from any other way of closing.
        dlg.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (builder.mCustomDismissListener != null) {
                    builder.mCustomDismissListener.onCustomDismissing(builder.mIsPositiveButtonClick);
                }

                // Reset so that a later dismissal of a dialog from the same builder does not
                // report a stale true.
                builder.mIsPositiveButtonClick = false;
            }
        });


        return dlg;
    }

    /**
     * always use to init alert & confirm dialog
     */
    private Dialog getDialog(Activity activity, int customViewResId) {
        // The feature request has to come before setContentView, because Android rejects
        // requestFeature once content has been added.
        Dialog dlg = new Dialog(activity);
        Window window = dlg.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background with a transparent one, so only what the layout
        // draws is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // A resource id of 0 means no custom layout was given, so the bundled dialog_simple layout
        // is used.
        if (customViewResId != 0) {
            dlg.setContentView(customViewResId);
        } else {
            dlg.setContentView(R.layout.dialog_simple);
        }

        LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        return dlg;
    }

    /**
     * View-based variant of the setup above. A null view falls back to dialog_simple, but both
     * create paths call this overload only with a non-null view.
     */
    private Dialog getDialog(Activity activity, View customView) {
        Dialog dlg = new Dialog(activity);
        Window window = dlg.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        if (customView != null) {
            dlg.setContentView(customView);
        } else {
            dlg.setContentView(R.layout.dialog_simple);
        }

        LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        return dlg;
    }

}
