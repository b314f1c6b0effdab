/*
 * Shows a full-width bottom sheet offering album and camera as avatar sources, with the
 * StyleDialogAnimation window animation, 40 percent dim and immersive system bars. Album and
 * camera taps go to a registered listener while the sheet stays open; tapping ll_pub closes it.
 * Show and dismiss guard only against a null context and a repeated call, not against the
 * activity's lifecycle.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogUserAvatorBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class UserAvatarDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogUserAvatorBinding mBinding;

    private UserAvatorClickListener mUserAvatorClickListener;

    public UserAvatarDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除dialog自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        // Inflated with no parent and then set as the content; the binding routes its click
        // handlers to this dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_user_avator, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation);
        // Darkens the screen behind by 0.4. The window spans the full width, wraps its height, and
        // sits on the bottom edge.
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 沉浸式状态栏
        SystemBarUtils.immersive(dialogWindow);
    }

    @Override
    public void show() {
        if (mContext == null) {
            return;
        }

        // A second show while visible is ignored.
        if (isShowing()) {
            return;
        }

        super.show();
    }

    @Override
    public void dismiss() {
        if (mContext == null) {
            return;
        }

        if (!isShowing()) {
            return;
        }

        super.dismiss();
    }

    /**
     * Null views are ignored. Album and camera taps do nothing without a listener and never
     * dismiss the sheet themselves.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ll_pub) {
            dismiss();
        } else if (id == R.id.tv_ablum) {
            if (mUserAvatorClickListener != null) {
                mUserAvatorClickListener.openAlbum();
            }
        } else if (id == R.id.tv_camera) {
            if (mUserAvatorClickListener != null) {
                mUserAvatorClickListener.openCamera();
            }
        }
    }

    public void setUserAvatorClickListener(UserAvatorClickListener userAvatorClickListener) {
        mUserAvatorClickListener = userAvatorClickListener;
    }

    /**
     * Neither callback receives arguments; the caller decides whether to dismiss afterwards.
     */
    public interface UserAvatorClickListener {
        void openAlbum();
        void openCamera();
    }
}
