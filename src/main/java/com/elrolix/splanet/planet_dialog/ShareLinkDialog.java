/*
 * Builds a password-entry dialog for opening a shared link. It is configured through a Builder and
 * created by one shared ShareLinkDialog instance. create hands the builder to that singleton,
 * which inflates the binding, wraps it in a plain title-less Dialog, and wires up clicks and
 * password input. The link data decides whether a password field is shown. Each non-empty text
 * typed is stored on the builder, so the positive listener can read it through getPassword.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogShareLinkLayoutBinding;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoData;
import com.elrolix.splanet.planet_utils.KeyboardUtils;

public class ShareLinkDialog {
    public static final int ALERT = 1;
    /**
     * Shared by every dialog this singleton builds; each call to createAlertDialog overwrites it
     * with the builder's data.
     */
    private ShareLinkFileInfoData mData;
    public static final int CONFIRM = 2;

    public interface CustomDismissListener {
        void onCustomDismissing(boolean isCustomDismissing);
    }

    public static class Builder {
        boolean mCancelable = true;
        boolean mIsPositiveButtonClick = false;
        Activity mActivity;
        CustomDismissListener mCustomDismissListener;
        private int mCustomViewResId;
        View.OnClickListener mPositiveButtonListener;
        private String password;
        private ShareLinkFileInfoData mData;

        /**
         * The data must not be null, because createAlertDialog reads its needPassword field
         * directly.
         */
        public Builder(Activity activity, ShareLinkFileInfoData data) {
            this.mActivity = activity;
            this.mData = data;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public Builder setCustomViewResId(int customViewResId) {
            this.mCustomViewResId = customViewResId;
            return this;
        }

        public Builder setPositiveButtonListener(View.OnClickListener positiveButtonListener) {
            this.mPositiveButtonListener = positiveButtonListener;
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

        public Dialog create() {
            return getDefault().onCreateDialog(this);
        }
    }

    /**
     * The holder class means the singleton is created lazily on the first getDefault call and is
     * made thread-safe by class initialization.
     */
    private static class SimpleDialogSingletonHolder {
        private static final ShareLinkDialog simpleDialog = new ShareLinkDialog();
    }

    public static ShareLinkDialog getDefault() {
        return SimpleDialogSingletonHolder.simpleDialog;
    }

    private Dialog onCreateDialog(Builder builder) {
        return createAlertDialog(builder);
    }

    private Dialog createAlertDialog(final Builder builder) {
        final DialogShareLinkLayoutBinding layout = DialogShareLinkLayoutBinding.inflate(builder.mActivity.getLayoutInflater());
        final Dialog dlg = getDialog(builder.mActivity, layout.getRoot());
        mData = builder.mData;
        dlg.setCancelable(builder.mCancelable);

        // hasPassword is true only when needPassword is 1, and confirm starts enabled only when it
        // is 0. Any other value, such as 2, gives hasPassword false and a disabled confirm button
        // until text is typed.
        layout.setHasPassword(mData.needPassword == 1);
        layout.tvConfirm.setEnabled(mData.needPassword == 0);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    dlg.dismiss();
                    KeyboardUtils.hideSoftInput(builder.mActivity);
                } else if (id == R.id.tv_confirm) {
                    builder.mPositiveButtonListener.onClick(v);
                }
                // Every click handled here ends by dismissing, including confirm after its
                // listener runs. The close branch also hides the soft keyboard.
                dlg.dismiss();
            }
        });

        layout.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit overwrites the builder's password, so typing ab stores a and
                // then ab. Emptying the field only disables confirm.
                if (s.toString().length() > 0) {
                    layout.tvConfirm.setEnabled(true);
                    builder.setPassword(s.toString());
                } else {
                    layout.tvConfirm.setEnabled(false);
                }
            }
        });

        // Focus is requested before the dialog is shown, so the password field is the focused view
        // when the dialog appears.
        layout.etPassword.requestFocus();

        return dlg;
    }


    private Dialog getDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (view != null) {
            dialog.setContentView(view);
        } else {
            // Fallback layout, used only when no view is passed; createAlertDialog always passes
            // its binding root.
            dialog.setContentView(R.layout.dialog_simple);
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 80% of the display width, truncated by the int cast. For example, a
        // 1080-pixel display gives 864.
        layoutParams.width = (int) (dm.widthPixels * 0.8);

        return dialog;
    }

}
