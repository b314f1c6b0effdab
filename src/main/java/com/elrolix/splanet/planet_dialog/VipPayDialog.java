/*
 * Shows a centered 280 dp notice whose second text line comes from the constructor, over a
 * transparent window background. Touches outside do not close it; its close or confirm control, or
 * the back key, does. Both controls simply dismiss, and nothing reports back to the caller. Show
 * and dismiss ignore a null context and repeated calls.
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
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogVipPayBinding;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class VipPayDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogVipPayBinding mBinding;
    /**
     * Copied into tvTextTwo once, during onCreate.
     */
    private String text;

    public VipPayDialog(Context context, String text) {
        super(context);
        mContext = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除dialog自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches keep it open; the back key still cancels it because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_vip_pay, null, false);
        mBinding.setOnClickListener(this);
        mBinding.tvTextTwo.setText(text);
        setContentView(mBinding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 280 dp converted to pixels for the device density; the height wraps the content.
        lp.width = DensityUtil.dp2px(280f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        if (mContext == null) {
            return;
        }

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

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        // Close and confirm behave the same: both only dismiss.
        if (id == R.id.iv_close || id == R.id.tv_confirm) {
            dismiss();
        }
    }
}
