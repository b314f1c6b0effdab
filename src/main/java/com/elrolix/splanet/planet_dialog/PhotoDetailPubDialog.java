/*
 * Displays a full-screen chooser with two import routes, album or camera, and reports the pick to
 * a PhotoDialogClickListener. The album label depends on isOnlyPhoto, which is read only in
 * onCreate. setOnlyPhoto therefore has to be called before the first show to change the text. The
 * close icon, ll_pub or an outside tap closes the dialog, while picking an option leaves it open.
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
import com.elrolix.splanet.databinding.DialogPhotoDetailPubBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class PhotoDetailPubDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogPhotoDetailPubBinding mBinding;
    private PhotoDialogClickListener mPhotoDialogClickListener;

    public void setPhotoDialogClickListener(PhotoDialogClickListener photoDialogClickListener) {
        mPhotoDialogClickListener = photoDialogClickListener;
    }

    /**
     * Defaults to false, which selects the photo-and-video label.
     */
    private boolean isOnlyPhoto = false;

    public void setOnlyPhoto(boolean onlyPhoto) {
        isOnlyPhoto = onlyPhoto;
    }

    public PhotoDetailPubDialog(@NonNull Context context) {
        // AppTheme combined with the MATCH_PARENT layout set in onCreate makes the dialog cover
        // the whole screen.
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
                R.layout.dialog_photo_detail_pub, null, false);
        // Evaluated only here. For example, calling setOnlyPhoto(true) after the dialog was first
        // created leaves the old label in place.
        mBinding.tvAlbum.setText(isOnlyPhoto ? mContext.getString(R.string.import_photo) : mContext.getString(R.string.import_photo_video));
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        // A no-argument ColorDrawable has color 0, so the window background is fully transparent.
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
        // Both ids share the close path.
        if (id == R.id.iv_close || id == R.id.ll_pub) {
            this.dismiss();
        } else if (id == R.id.tv_album) {
            // Both callbacks are skipped silently when no listener is set.
            if (mPhotoDialogClickListener != null) {
                mPhotoDialogClickListener.openAlbum();
            }
        } else if (id == R.id.tv_camera) {
            if (mPhotoDialogClickListener != null) {
                mPhotoDialogClickListener.openCamera();
            }
        }
    }

    public interface PhotoDialogClickListener {

        void openCamera();

        void openAlbum();
    }
}
