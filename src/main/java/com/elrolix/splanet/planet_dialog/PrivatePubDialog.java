/*
 * Full-screen menu for creating one of three private records (card, account or notes), each passed
 * to a PrivateDialogClickListener. onCreate builds the transparent full-screen window. onClick
 * dispatches by view id: the close icon and ll_pub dismiss, and the three text ids call the
 * listener. Show and dismiss are idempotent through their isShowing guards.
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
import com.elrolix.splanet.databinding.DialogPrivatePubBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class PrivatePubDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogPrivatePubBinding mBinding;
    private PrivateDialogClickListener mDialogClickListener;


    /**
     * May be set before or after show, since it is read only when a view is tapped.
     */
    public void setDialogClickListener(PrivateDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    public PrivatePubDialog(@NonNull Context context) {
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
                R.layout.dialog_private_pub, null, false);
        // Every click handler in the layout points at this instance, and ids that onClick does not
        // list are ignored.
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        window.setBackgroundDrawable(new ColorDrawable());
        // MATCH_PARENT in both directions plus the transparent drawable lets the layout fill the
        // screen with no visible window frame.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        SystemBarUtils.immersive(window);
    }

    @Override
    public void show() {
        // mContext is assigned only in the constructor, so this check fails only if null was
        // passed despite @NonNull.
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
        if (id == R.id.iv_close || id == R.id.ll_pub) {
            this.dismiss();
        } else if (id == R.id.tv_card) {
            // The creation callbacks do not dismiss; the dialog stays open unless the listener
            // closes it.
            if (mDialogClickListener != null) {
                mDialogClickListener.createCard();
            }
        } else if (id == R.id.tv_account) {
            if (mDialogClickListener != null) {
                mDialogClickListener.createAccount();
            }
        } else if (id == R.id.tv_notes) {
            if (mDialogClickListener != null) {
                mDialogClickListener.createNotes();
            }
        }
    }

    public interface PrivateDialogClickListener {

        void createCard();

        void createAccount();

        void createNotes();
    }
}
