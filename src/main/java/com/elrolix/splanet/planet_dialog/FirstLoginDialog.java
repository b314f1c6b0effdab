/*
 * Shows a centered, dimmed confirmation dialog whose only action is a confirm button that closes
 * it; a tap outside also closes it. The view is built once in onCreate from a data-bound layout,
 * and show and dismiss are guarded so that repeated calls do nothing.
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
import com.elrolix.splanet.databinding.DialogFirstLoginBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.UiUtils;

public class FirstLoginDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogFirstLoginBinding mBinding;

    public FirstLoginDialog(@NonNull Context context) {
        // R.style.dialog supplies the base theme; onCreate then overrides the window's size,
        // gravity, dim and animation.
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
        // Inflated with no parent, so the window layout set below governs the size.
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content is added.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_first_login, null, false);
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        window.setDimAmount(0.4f);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The 47dp of padding on each side narrows the full-width window; on a 360dp-wide screen,
        // for example, the content gets 266dp.
        window.getDecorView().setPadding(UiUtils.dip2px(47), 0, UiUtils.dip2px(47), 0);
        SystemBarUtils.immersive(window);
    }

    @Override
    public void show() {
        // Makes a second call while the dialog is visible a no-op.
        if (mContext == null) return;
        if (this.isShowing()) return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (mContext == null) return;
        // Dismissing an already hidden dialog is also a no-op.
        if (!this.isShowing()) return;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            this.dismiss();
        }
    }
}
