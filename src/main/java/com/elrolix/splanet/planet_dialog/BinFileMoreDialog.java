/*
 * Shows a bottom-anchored action sheet for a recycle-bin file and forwards the restore and delete
 * taps to a listener set by the caller. The layout is inflated and bound in onCreate, and this
 * dialog registers itself as the binding's click handler, so every tap arrives in onClick. show
 * and dismiss are guarded so repeated or out-of-order calls do nothing rather than reaching the
 * platform Dialog.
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
import com.elrolix.splanet.databinding.DialogBinFileBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class BinFileMoreDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogBinFileBinding mBinding;
    /**
     * Stays null until setBinFileMoreClickListener is called; taps on restore or delete are then
     * silently ignored.
     */
    private BinFileMoreClickListener binFileMoreClickListener;

    public BinFileMoreDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_bin_file, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation); //添加动画
        // Dims the screen behind the sheet at 40%, and the full-width, wrap-content layout lets
        // the sheet span the bottom edge.
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SystemBarUtils.immersive(dialogWindow);
    }

    @Override
    public void show() {
        // With no context the dialog cannot be shown, so the call becomes a no-op; calling show
        // while already visible is also a no-op.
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
        // Skips dismissing a dialog that is not showing, so dismiss can be called freely from
        // several paths.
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
        // This view acts as the close area; restore and delete below do not dismiss, so the
        // listener must close the dialog if it wants to.
        if (id == R.id.ll_pub) {
            dismiss();
            return;
        }

        if (id == R.id.tv_restore) {
            if (binFileMoreClickListener != null) {
                binFileMoreClickListener.restoreFile();
            }
            return;
        }

        if (id == R.id.tv_delete) {
            if (binFileMoreClickListener != null) {
                binFileMoreClickListener.deleteFile();
            }
            return;
        }
    }

    public void setBinFileMoreClickListener(BinFileMoreClickListener binFileMoreClickListener) {
        this.binFileMoreClickListener = binFileMoreClickListener;
    }

    public interface BinFileMoreClickListener {
        void restoreFile();

        void deleteFile();
    }
}
