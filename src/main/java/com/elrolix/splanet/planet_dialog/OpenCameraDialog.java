/*
 * Presents a bottom-anchored sheet offering image or video capture and forwards the choice to a
 * listener the host registers. The layout is inflated in onCreate with this class as its click
 * handler, and onClick maps view ids to either dismissal or a listener callback. The listener is
 * read only at click time, so it may be set before or after showing.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogOpenCameraBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class OpenCameraDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogOpenCameraBinding mBinding;
    private OpenCameraClickListener mOpenCameraClickListener;

    public OpenCameraDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置取消
        this.setCanceledOnTouchOutside(true);
        // requestWindowFeature above must come before the setContentView that follows. The binding
        // routes every bound click to onClick.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_open_camera, null, false);
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        window.setDimAmount(0.4f);
        // BOTTOM gravity with MATCH_PARENT width gives a full-width panel along the lower edge of
        // the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
        // ll_pub closes the dialog. The capture ids leave it open, so the dialog stays visible
        // unless the listener dismisses it.
        if (id == R.id.ll_pub) {
            this.dismiss();
        } else if (id == R.id.tv_image) {
            // With no listener set, taps on the capture options do nothing.
            if (mOpenCameraClickListener != null) {
                mOpenCameraClickListener.takeImage();
            }
        } else if (id == R.id.tv_video) {
            if (mOpenCameraClickListener != null) {
                mOpenCameraClickListener.takeVideo();
            }
        }
    }

    public void setOpenCameraClickListener(OpenCameraClickListener openCameraClickListener) {
        mOpenCameraClickListener = openCameraClickListener;
    }

    /**
     * Callback contract for the two capture options; each tap invokes exactly one of these
     * methods.
     */
    public interface OpenCameraClickListener {
        void takeImage();

        void takeVideo();
    }

}
