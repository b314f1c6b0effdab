/*
 * Shows a bottom sheet listing title-bar options (select, order, show or hide files, change mode)
 * from a list of FileTitleMoreModel items and turns a tapped item into one listener callback.
 * onCreate inflates the layout and calls initViews, which installs a lazily built single-type
 * adapter over mList, so mList and mAdapter are shared between setup, resetOptions and click
 * handling. A tapped item is looked up by position in mList, dispatched by its mType, and then the
 * sheet is dismissed.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogFileMoreBinding;
import com.elrolix.splanet.databinding.ItemFileMoreTitleBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.FileTitleMoreModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FileTitleMoreDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogFileMoreBinding mBinding;
    private FileTitleMoreClickListener mFileMoreClickListner;
    private SingleTypeAdapter mAdapter;
    /**
     * The constructor replaces this with the caller's list, so resetOptions later clears and
     * refills that same list object.
     */
    private List<FileTitleMoreModel> mList = new ArrayList<>();

    /**
     * Uses the platform's default dialog theme; the window look is set in onCreate.
     */
    public FileTitleMoreDialog(Context context, List<FileTitleMoreModel> optionList) {
        super(context);
        this.mContext = context;
        this.mList = optionList;
    }

    /**
     * Call only after the dialog has been created, since mAdapter is built in onCreate.
     */
    public void resetOptions(List<FileTitleMoreModel> list) {
        // Copying first keeps the new items safe when the caller passes mList itself, which the
        // clear below would otherwise empty before addAll.
        List<FileTitleMoreModel> items = new ArrayList<>(list);
        if (!CollectionUtils.isEmpty(mList)) {
            mList.clear();
        }
        mList.addAll(items);
        mAdapter.setItems(mList);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_file_more, null, false);
        mBinding.setOnClickListener(this);
        // Padding is zeroed so the sheet content meets the screen edges at the bottom.
        mBinding.llPub.setPadding(0, 0, 0, 0);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation); //添加动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // Full width and wrap-content height are written into the window attributes so the sheet
        // spans the bottom edge at its natural height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    /**
     * Runs once from onCreate; generateAdapter must run before addItems because it is what assigns
     * mAdapter.
     */
    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(generateAdapter());
        mAdapter.addItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the adapter and its click handler only on the first call; later calls return the same
     * instance.
     */
    private SingleTypeAdapter generateAdapter() {
        if (mAdapter == null) {
            mAdapter = new SingleTypeAdapter<FileTitleMoreModel>(getContext(), R.layout.item_file_more_title) {
                @Override
                protected void convert(ViewHolder holder, FileTitleMoreModel item, int position) {
                    if (holder == null || item == null) {
                        return;
                    }
                    // The model is stored as the holder's tag so the row view carries its item.
                    holder.setTag(item);
                    ItemFileMoreTitleBinding binding = (ItemFileMoreTitleBinding) holder.getBinding();
                    if (binding == null) {
                        return;
                    }

                    binding.setTitle(item.mTitle);
                    // Forces the title to bind now instead of on the next frame, so recycled rows
                    // never show an old title.
                    binding.executePendingBindings();
                }
            };
            mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // The position indexes mList directly, so mList and the adapter's items must
                    // stay in the same order and length.
                    if (CollectionUtils.isEmpty(mList)) {
                        return;
                    }

                    itemClick(mList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        return mAdapter;
    }

    /**
     * Returns without dismissing when the item or listener is null; otherwise the sheet closes
     * after the callback, even for an mType that matches no case.
     */
    private void itemClick(FileTitleMoreModel item) {
        if (item == null || mFileMoreClickListner == null) {
            return;
        }

        switch (item.mType) {
            case FileTitleMoreModel.TYPE_SELECT:
                mFileMoreClickListner.onClickSelect();
                break;

            case FileTitleMoreModel.TYPE_ORDER:
                mFileMoreClickListner.onClickOrder();
                break;

            case FileTitleMoreModel.TYPE_SHOW_HIDE:
                mFileMoreClickListner.showOrHideFile();
                break;

            case FileTitleMoreModel.TYPE_MODEL:
                mFileMoreClickListner.changeModel();
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        // No-op without a context or when already showing, so repeated menu taps do not show it
        // twice.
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
        // Ignores the call when hidden, since itemClick and the close icon can both reach dismiss.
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
        // Only the close icon is handled here; option rows are handled through the adapter's item
        // listener.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setFileMoreClickListener(FileTitleMoreClickListener fileMoreClickListner) {
        this.mFileMoreClickListner = fileMoreClickListner;
    }

    public interface FileTitleMoreClickListener {
        void onClickSelect(); //选择

        void onClickOrder(); //排序

        void showOrHideFile(); //显示或隐藏

        /**
         * Has an empty default body, so implementers that have no mode switch can leave it out.
         */
        default void changeModel() {

        } //切换模式
    }
}
