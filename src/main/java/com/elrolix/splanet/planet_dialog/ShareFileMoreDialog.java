/*
 * Shows a full-width dialog anchored to the bottom of the screen. It lists actions for one
 * shared-link entry in a four-column grid and sends a tapped action to a FileMoreClickListner
 * callback that carries the entry. The constructor builds the adapter once, so resetOptions can
 * change the list and the entry before the dialog is ever shown. onCreate then inflates the layout
 * and attaches that same adapter. A tap looks up its FileMoreModel by position in mList,
 * dispatches on the model's type and dismisses the dialog, while the close icon only dismisses it.
 * show and dismiss are guarded, so repeated calls do nothing.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogFileMoreBinding;
import com.elrolix.splanet.databinding.ItemFileMoreListBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.FileMoreModel;
import com.elrolix.splanet.planet_model.ShareLinksChildEntiry;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * More-options dialog for a shared link item
 */
public class ShareFileMoreDialog extends Dialog implements View.OnClickListener {

    private DialogFileMoreBinding mBinding;
    /**
     * Holds the options shown in the grid. After construction this is the caller's own list
     * object, not a copy, so resetOptions clears and refills that same list.
     */
    private List<FileMoreModel> mList = new ArrayList<>();
    private Context mContext;
    private SingleTypeAdapter mAdapter;
    /**
     * This listener is optional. If none is set, item taps do nothing at all and the dialog is not
     * even dismissed.
     */
    private FileMoreClickListner mFileMoreClickListner;
    /**
     * Entry passed to every callback. resetOptions replaces it, so one dialog can be reused for
     * different rows.
     */
    private ShareLinksChildEntiry mFileItemModel;

    public ShareFileMoreDialog(Context context, ShareLinksChildEntiry fileItemModel, List<FileMoreModel> list) {
        super(context);
        this.mContext = context;
        this.mFileItemModel = fileItemModel;
        this.mList = list;
        // Creating the adapter here makes mAdapter non-null before onCreate runs, which
        // resetOptions relies on when the dialog has not been shown yet.
        generateAdapter();
    }

    public void resetOptions(List<FileMoreModel> list, ShareLinksChildEntiry fileItemModel) {
        this.mFileItemModel = fileItemModel;
        // The copy is taken first. If the caller passes the same list this dialog already holds,
        // clearing mList would empty the source before addAll runs, leaving zero options.
        List<FileMoreModel> items = new ArrayList<>(list);
        if (!CollectionUtils.isEmpty(mList)) {
            mList.clear();
        }
        this.mList.addAll(items);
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
        // Inflated with a null parent, so the window attributes set below decide the dialog's
        // size.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_file_more, null, false);
        mBinding.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.StyleDialogAnimation);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window background is transparent, so only the layout's own background shows.
        // MATCH_PARENT width together with bottom gravity makes the dialog span the bottom edge of
        // the screen.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        initViews();
    }


    private void initViews() {
        // Four tiles per row. For example, seven options lay out as one row of four and one row of
        // three.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // generateAdapter returns the instance already made in the constructor rather than
        // creating a new one.
        mBinding.recyclerView.setAdapter(this.generateAdapter());
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    private SingleTypeAdapter generateAdapter() {
        if (mAdapter == null) {
            mAdapter = new SingleTypeAdapter<FileMoreModel>(getContext(), R.layout.item_file_more_list) {
                @Override
                protected void convert(ViewHolder holder, FileMoreModel item, int position) {
                    if (holder == null || item == null)
                        return;

                    // Binds one tile: the holder is tagged with its model, and the icon and title
                    // come from mIcon and mTitle. executePendingBindings applies them at once
                    // instead of on the next frame.
                    holder.setTag(item);
                    ItemFileMoreListBinding listBinding = (ItemFileMoreListBinding) holder.getBinding();
                    if (listBinding == null)
                        return;
                    listBinding.ivIcon.setBackgroundResource(item.mIcon);
                    listBinding.tvTitle.setText(item.mTitle);

                    listBinding.executePendingBindings();
                }

            };
            mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // Ignores taps that arrive after the list has been emptied. The position is
                    // used directly as an index into mList, which is the list handed to setItems.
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

    private void itemClick(FileMoreModel model) {
        if (model == null || mFileMoreClickListner == null)
            return;
        // A type that matches none of the cases calls no callback but still dismisses the dialog
        // below.
        switch (model.mType) {
            case FileMoreModel.TYPE_SAVE_TO_DCIM:
                mFileMoreClickListner.saveToDICM(mFileItemModel);
                break;
            case FileMoreModel.TYPE_SHARE:
                mFileMoreClickListner.share(mFileItemModel);
                break;
            case FileMoreModel.TYPE_OUTLINE:
                mFileMoreClickListner.outLine(mFileItemModel);
                break;
            case FileMoreModel.TYPE_DELETE:
                mFileMoreClickListner.delete(mFileItemModel);
                break;
            case FileMoreModel.TYPE_OPEN_WITH_OTHER:
                mFileMoreClickListner.openWithOther(mFileItemModel);
                break;
            case FileMoreModel.TYPE_RENAME:
                mFileMoreClickListner.rename(mFileItemModel);
                break;
            case FileMoreModel.TYPE_COPY:
                mFileMoreClickListner.copy(mFileItemModel);
                break;
            case FileMoreModel.TYPE_MOVE:
                mFileMoreClickListner.move(mFileItemModel);
                break;
            case FileMoreModel.TYPE_COPY_LINK:
                mFileMoreClickListner.copyLink(mFileItemModel);
                break;
        }
        // The dialog is dismissed only after the callback returns, so the callback runs while the
        // dialog is still showing.
        this.dismiss();
    }

    @Override
    public void show() {
        // With these guards, show returns without calling the platform show when there is no
        // context or the dialog is already visible.
        if (mContext == null)
            return;
        if (isShowing())
            return;
        super.show();
    }

    @Override
    public void dismiss() {
        // Likewise, dismiss returns early when there is no context or the dialog is not showing.
        if (mContext == null)
            return;
        if (!isShowing())
            return;
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view == null)
            return;
        // Only the close icon is handled here; clicks from any other view wired to this listener
        // are ignored.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public static interface FileMoreClickListner {
        void saveToDICM(ShareLinksChildEntiry item);

        void openWithOther(ShareLinksChildEntiry item);

        void outLine(ShareLinksChildEntiry item);

        void share(ShareLinksChildEntiry item);

        void delete(ShareLinksChildEntiry item);

        void rename(ShareLinksChildEntiry item);

        void copyLink(ShareLinksChildEntiry item);

        void copy(ShareLinksChildEntiry item);

        void move(ShareLinksChildEntiry item);
    }

    public void setFileMoreClickListner(FileMoreClickListner listner) {
        this.mFileMoreClickListner = listner;
    }
}
