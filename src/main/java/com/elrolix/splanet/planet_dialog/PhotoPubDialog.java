/*
 * Full-screen publish menu with three actions (camera, video and new album), each forwarded to a
 * PhotoDialogClickListener set by the host. Layout and window setup happen in onCreate, and clicks
 * from the bound layout arrive in onClick, which either dismisses or calls the matching listener
 * method. The listener is read at click time, so it can be replaced while the dialog is visible.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogPhotoPubBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class PhotoPubDialog extends Dialog implements View.OnClickListener {

    /**
     * Passing null turns off the three action callbacks without affecting the close paths.
     */
    public void setPhotoDialogClickListener(PhotoDialogClickListener photoDialogClickListener) {
        mPhotoDialogClickListener = photoDialogClickListener;
    }

    private Context mContext;
    private DialogPhotoPubBinding mBinding;
    private PhotoDialogClickListener mPhotoDialogClickListener;

    public PhotoPubDialog(@NonNull Context context) {
        // AppTheme, together with MATCH_PARENT width and height in onCreate, yields a
        // screen-filling overlay.
        super(context, R.style.AppTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置取消
        this.setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_photo_pub, null, false);
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        // The background is transparent (ColorDrawable color 0), so only the inflated layout is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        SystemBarUtils.immersive(window);
    }

    @Override
    public void show() {
        if (mContext == null) return;
        if (this.isShowing()) return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (mContext == null) return;
        if (!this.isShowing()) return;
        super.dismiss();
    }


    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The close icon and ll_pub both dismiss; the action taps below keep the dialog open.
        if (id == R.id.iv_close || id == R.id.ll_pub) {
            this.dismiss();
        } else if (id == R.id.tv_album) {
            if (mPhotoDialogClickListener != null) {
                // tv_album maps to createAlbum.
                mPhotoDialogClickListener.createAlbum();
            }
        } else if (id == R.id.tv_camera) {
            if (mPhotoDialogClickListener != null) {
                mPhotoDialogClickListener.openCamera();
            }
        } else if (id == R.id.tv_video) {
            if (mPhotoDialogClickListener != null) {
                mPhotoDialogClickListener.openVideo();
            }
        }
    }

    /**
     * Implementations are called from onClick on the UI thread, once per tap.
     */
    public interface PhotoDialogClickListener {

        void openCamera();

        void openVideo();

        void createAlbum();
    }
}
