/*
 * Shows the download progress of one file being fetched so it can be opened with another app, plus
 * a cancel button that stops the downloads registered under fileId. Callers push progress through
 * updateMessage, which writes into the binding. Updates sent before the first show are dropped,
 * because the binding only exists after onCreate. Every call to dismiss first cancels the
 * downloads for fileId, and outside taps are ignored.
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
import com.elrolix.splanet.databinding.DialogOpenWithOtherBinding;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class OpenWithOtherDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogOpenWithOtherBinding mBinding;
    private String name;
    private String fileId;
    /**
     * encFileId and encQfs are only stored and returned through their accessors within this class.
     */
    private String encFileId;

    public String getEncFileId() {
        return encFileId;
    }

    public void setEncFileId(String encFileId) {
        this.encFileId = encFileId;
    }

    public String getEncQfs() {
        return encQfs;
    }

    public void setEncQfs(String encQfs) {
        this.encQfs = encQfs;
    }

    private String encQfs;

    /**
     * Uses the default dialog theme. name drives the title and icon, and fileId keys the downloads
     * that dismiss cancels.
     */
    public OpenWithOtherDialog(@NonNull Context context, String name, String fileId) {
        super(context);
        this.mContext = context;
        this.name = name;
        this.fileId = fileId;
    }


    /**
     * Does nothing until onCreate has created the binding. A null size or speed becomes an empty
     * string, and progress is passed through unchanged.
     */
    public void updateMessage(int progress, String speed, String sizeFile) {
        if (mBinding == null) {
            return;
        }
        mBinding.setSize(sizeFile == null ? "" : sizeFile);
        mBinding.setProgress(progress);
        mBinding.setSpeed(speed == null ? "" : speed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置取消
        this.setCanceledOnTouchOutside(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_open_with_other, null, false);
        mBinding.setOnClickListener(this);
        mBinding.setName(name);
        // DirUtils picks the icon resource from name.
        mBinding.ivImage.setImageResource(DirUtils.getFileIconId(name));
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);

        window.setGravity(Gravity.CENTER);
        // The transparent window background leaves only the layout's own shape visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The fixed 280dp width is converted to pixels for the current density, and the height
        // follows the content.
        params.width = DensityUtil.dp2px(280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        if (mContext == null) return;
        if (this.isShowing()) return;
        super.show();

    }

    @Override
    public void dismiss() {
        // Runs before the guards, so the downloads for fileId are cancelled even when the dialog
        // is hidden or was never shown.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(fileId);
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
        if (id == R.id.tv_cancel) {
            // dismiss issues the same cancel again, so cancelAllDownload is called twice for
            // fileId on this path.
            DownloadTaskManagerForFile.getInstance().cancelAllDownload(fileId);
            this.dismiss();
        }
    }
}
