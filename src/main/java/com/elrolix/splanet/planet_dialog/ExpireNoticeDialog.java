/*
 * Shows a bottom notice that a membership or customized plan expires soon, with the text chosen
 * once in onCreate from the remaining days and the plan kind given at construction. The window has
 * no dimming and is inset by fixed padding so it floats above the screen bottom, and the close
 * icon is the only handled tap. show and dismiss are guarded to ignore calls without a context or
 * in the wrong state.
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
import com.elrolix.splanet.databinding.DialogExpireNoticeBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.UiUtils;

public class ExpireNoticeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogExpireNoticeBinding mBinding;
    /**
     * Days left before expiry; only values 0 to 3 select a message.
     */
    private int leftDay;
    /**
     * True picks the vip_* strings, false picks the customized_* strings.
     */
    private boolean isMem;

    public ExpireNoticeDialog(Context context, int leftDay, boolean isMem) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.leftDay = leftDay;
        this.isMem = isMem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_expire_notice, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        // For example isMem true and leftDay 2 formats vip_expire_left_plural_notice with 2;
        // leftDay 0 uses the expired message without an argument. Any value outside 0 to 3 matches
        // no case and leaves the text the layout already had.
        if (isMem) {
            switch (leftDay) {
                case 0:
                    mBinding.tvText.setText(getContext().getString(R.string.vip_expire_notice));
                    break;

                // One day uses the singular string, while 2 and 3 share the plural string with the
                // number passed in.
                case 1:
                    mBinding.tvText.setText(getContext().getString(R.string.vip_expire_left_notice, 1));
                    break;

                case 2:
                    mBinding.tvText.setText(getContext().getString(R.string.vip_expire_left_plural_notice, 2));
                    break;

                case 3:
                    mBinding.tvText.setText(getContext().getString(R.string.vip_expire_left_plural_notice, 3));
                    break;
            }
        } else {
            switch (leftDay) {
                case 0:
                    mBinding.tvText.setText(getContext().getString(R.string.customized_expire_notice));
                    break;

                case 1:
                    mBinding.tvText.setText(getContext().getString(R.string.customized_expire_left_notice, 1));
                    break;

                case 2:
                    mBinding.tvText.setText(getContext().getString(R.string.customized_expire_left_plural_notice, 2));
                    break;

                case 3:
                    mBinding.tvText.setText(getContext().getString(R.string.customized_expire_left_plural_notice, 3));
                    break;
            }
        }
        Window dialogWindow = getWindow();
        // A dim amount of zero leaves the screen behind fully visible, so the notice reads as a
        // banner rather than a blocking dialog.
        dialogWindow.setDimAmount(0f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16dp sides and 80dp bottom padding on the decor view keep the full-width window off
        // the edges and raised above the bottom of the screen.
        dialogWindow.getDecorView().setPadding(UiUtils.dip2px(16f), 0, UiUtils.dip2px(16f), UiUtils.dip2px(80f));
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

        final int id = v.getId();
        // Only the close icon is handled; any other view id falls through and does nothing.
        if (id == R.id.iv_close) {
            dismiss();
            return;
        }
    }
}
