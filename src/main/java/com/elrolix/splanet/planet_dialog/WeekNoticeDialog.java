/*
 * Shows a notice strip anchored to the bottom of the screen with no dimming, inset 16 dp on each
 * side and 80 dp from the bottom. Its text is passed in through the layout's data binding. Only
 * the close icon dismisses it in code, and a touch outside also cancels it. Show and dismiss
 * ignore repeated calls and a null context.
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
import com.elrolix.splanet.databinding.DialogWeekNoticeBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.UiUtils;

public class WeekNoticeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogWeekNoticeBinding mBinding;
    private String text;

    public WeekNoticeDialog(Context context, String text) {
        super(context, R.style.dialog);
        mContext = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除dialog自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_week_notice, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());

        // Passed to the layout as a binding variable rather than set on a particular view.
        mBinding.setText(text);

        Window dialogWindow = getWindow();
        // Zero dim leaves the screen behind fully visible while the notice is up.
        dialogWindow.setDimAmount(0f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding on the decor view keeps the full-width content 16 dp from each side and lifts it
        // 80 dp above the bottom edge.
        dialogWindow.getDecorView().setPadding(UiUtils.dip2px(16f), 0, UiUtils.dip2px(16f), UiUtils.dip2px(80f));

        // 沉浸式状态栏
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

        // Any id other than iv_close is ignored.
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
