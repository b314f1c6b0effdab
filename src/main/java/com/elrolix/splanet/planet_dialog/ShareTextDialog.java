/*
 * Shows a bottom sheet listing apps that can receive shared text, in a two-row grid that scrolls
 * sideways. It reports the chosen app's ResolveInfo to an OnClickListener. onCreate sizes the
 * window to full width and half the screen height, then fills the grid from
 * FileOpenUtil.getShareApps in reversed order. Picking an app calls the listener and then
 * dismisses the dialog, while the cancel button only dismisses it.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogShareTextBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_file.adapter.ShareTextViewType;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.sinsinsin.timeselector.Utils.ScreenUtil;

import java.util.Collections;
import java.util.List;

/**
 * share text dialog
 */
public class ShareTextDialog extends Dialog implements View.OnClickListener {

    private DialogShareTextBinding mBinding;
    private Context mContext;
    private MultiTypeAdapter mAdapter;

    private ShareTextDialog.OnClickListener onClickListener;

    public void setOnClickListener(ShareTextDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShareTextDialog(Context context) {
        // Uses the dialog style resource instead of the default dialog theme.
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_share_text, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getInstance(mContext).getScreenHeight() / 2 * 1);
        SystemBarUtils.immersive(dialogWindow);
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // With horizontal orientation, a span count of 2 means two rows that scroll sideways. For
        // example, 7 apps fill four columns.
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // The adapter and its view type are built once. Later calls reuse them and only reload the
        // app list.
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter(mContext);
            mAdapter.setHasStableIds(true);
            ShareTextViewType shareTextViewType = new ShareTextViewType();
            shareTextViewType.setClickListener(new ShareTextViewType.ClickListener() {
                @Override
                public void itemClick(ResolveInfo info) {
                    // With no listener set, a tap neither reports the app nor dismisses the
                    // dialog.
                    if (onClickListener != null) {
                        onClickListener.onClick(info);
                        ShareTextDialog.this.dismiss();
                    }
                }
            });
            mAdapter.addItemViewType(shareTextViewType);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        List<ResolveInfo> list = FileOpenUtil.getShareApps(mContext);
        // Reverses the returned list in place before handing it to the adapter.
        Collections.reverse(list);
        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Together with the matching checks in dismiss, this makes show and dismiss do nothing
        // when there is no context or the dialog is already in the requested state.
        if (mContext == null)
            return;
        if (isShowing())
            return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (mContext == null)
            return;
        if (!isShowing())
            return;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_cancel) {
            dismiss();
        }
    }
    public interface OnClickListener {
        void onClick(ResolveInfo info);
    }
}
