package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogCreatePdfBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class CreatePdfDialog extends Dialog {

    private Context mContext;
    private DialogCreatePdfBinding mBinding;

    public CreatePdfDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    /**
     * Shows a centered progress dialog while a PDF is being built; the caller pushes values
     * through setProgress into the data binding. The binding exists only after onCreate has run on
     * the first show, so progress set earlier is dropped, and each later show starts again from
     * zero.
     */
    public void setProgress(int progress) {
        // Before the first show the binding is null and the value is discarded rather than stored
        // for later.
        if (mBinding != null) {
            mBinding.setProgress(progress);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside closes the dialog, so the progress view can disappear while work
        // continues; nothing here stops that work.
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_create_pdf, null, false);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation); //添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        // Wrap-content on both axes with center gravity keeps the dialog sized to its layout in
        // the middle of the screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SystemBarUtils.immersive(dialogWindow);
    }

    @Override
    public void show() {
        if (mContext == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // the binding only exists once onCreate has run during the first show
        if (mBinding != null) {
            mBinding.setProgress(0);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // No-op without a context or when the dialog is already hidden, so dismissing after
        // completion and after an outside tap cannot clash.
        if (mContext == null) {
            return;
        }
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }
}
