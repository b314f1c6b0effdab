/*
 * Shows the bottom "add" sheet for the file list, whose options are opening the album, camera,
 * file upload, new folder, upload to the safe box, document scan and audio recording. The binding
 * sends every tap to onClick, which maps each view id to one callback on a listener the caller
 * sets. Only the close icon and the outer area dismiss the sheet; the other taps leave closing to
 * the listener. show and dismiss are guarded against a missing context and repeated calls.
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
import com.elrolix.splanet.databinding.DialogFilePubBinding;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class FilePubDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogFilePubBinding mBinding;
    /**
     * Null until setFilePubClickListener is called; action taps are ignored while it is null,
     * though the close taps still work.
     */
    private FilePubClickListener mFilePubClickListener;
    private boolean mIsDir = false;

    /**
     * The isDir flag is kept in mIsDir.
     */
    public FilePubDialog(Context context, boolean isDir) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mIsDir = isDir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_file_pub, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation); //添加动画
        // The window is dimmed at 40%, anchored to the bottom and stretched to full width, with
        // the sheet's own height.
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SystemBarUtils.immersive(dialogWindow);
    }

    @Override
    public void show() {
        // No-op without a context or when already visible, so a double tap on the trigger cannot
        // stack a second show.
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
        // Ignores the call when hidden, which lets the close and outer-area taps and the listener
        // all call dismiss safely.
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
        // Both the close icon and the outer area close the sheet, and the id check returns before
        // any listener call.
        if (id == R.id.iv_close || id == R.id.ll_pub) {
            dismiss();
            return;
        }

        // The tv_video option is routed to openAlbum, not to a separate video callback.
        if (id == R.id.tv_video) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.openAlbum();
            }
            return;
        }
        if (id == R.id.tv_camera) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.openCamera();
            }
            return;
        }
        if (id == R.id.tv_file) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.uploadFile();
            }
            return;
        }
        if (id == R.id.tv_folder) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.createFolder();
            }
            return;
        }
        if (id == R.id.tv_safe_box) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.uploadFileToSafeBox();
            }
            return;
        }
        if (id == R.id.tv_document_scan) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.scan();
            }
            return;
        }
        // Any id not matched above, including this last one when the listener is null, ends
        // without action.
        if (id == R.id.tv_audio_recode) {
            if (mFilePubClickListener != null) {
                mFilePubClickListener.audioRecode();
            }
            return;
        }
    }

    public void setFilePubClickListener(FilePubClickListener filePubClickListener) {
        this.mFilePubClickListener = filePubClickListener;
    }

    public interface FilePubClickListener {
        void openCamera();

        void openAlbum();

        void uploadFile();

        void createFolder();

        void uploadFileToSafeBox();

        void scan();

        void audioRecode();
    }
}
