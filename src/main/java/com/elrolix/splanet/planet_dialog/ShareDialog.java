/*
 * Bottom sheet that lists share targets in a four-column grid and forwards the pick to a
 * DialogClickListner. onCreate inflates the layout and sizes the window to full width, then
 * initViews builds the adapter and fills it with two fixed entries. A grid tap dismisses first and
 * then dispatches by adapter position, so the order in which initViews adds items decides which
 * callback each entry triggers. The close icon only dismisses.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogFileMoreBinding;
import com.elrolix.splanet.databinding.ItemFileMoreListBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.FileMoreModel;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogFileMoreBinding mBinding;
    private SingleTypeAdapter mAdapter;
    /**
     * Has to be set before any grid item is tapped, because itemClick calls it without a null
     * check.
     */
    private DialogClickListner mFileMoreClickListner;

    public void setFileMoreClickListner(DialogClickListner fileMoreClickListner) {
        mFileMoreClickListner = fileMoreClickListner;
    }

    public ShareDialog(@NonNull Context context) {
        // Default dialog theme; the window's look comes from the settings in onCreate.
        super(context);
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
                R.layout.dialog_file_more, null, false);
        mBinding.setOnClickListener(this);
        this.setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.StyleDialogAnimation);
        // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height anchors a full-width
        // sheet sized to its grid.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Runs after setContentView, since it needs mBinding.recyclerView.
        initViews();
    }


    private void initViews() {
        // With four columns, the two entries occupy the first row and leave two empty cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // generateAdapter assigns mAdapter as a side effect, and the addItems call below depends
        // on that.
        mBinding.recyclerView.setAdapter(generateAdapter());
        List<FileMoreModel> items = new ArrayList<>();
        // Position 0 here pairs with shareToWx in itemClick and position 1 with shareToSystem;
        // reordering these lines swaps the actions.
        items.add(new FileMoreModel("微信", R.drawable.icon_share_wx, 0));
        items.add(new FileMoreModel("其他方式", R.drawable.icon_open_other, 1));
        mAdapter.addItems(items);
        mAdapter.notifyDataSetChanged();

    }

    private SingleTypeAdapter generateAdapter() {
        // The adapter is cached, so repeat calls return the same adapter and click listener.
        if (mAdapter == null) {
            mAdapter = new SingleTypeAdapter<FileMoreModel>(getContext(), R.layout.item_file_more_list) {
                @Override
                protected void convert(final ViewHolder holder, final FileMoreModel item, final int position) {
                    // A null holder or item leaves the cell untouched.
                    if (holder == null || item == null) {
                        return;
                    }
                    holder.setTag(item);
                    ItemFileMoreListBinding binding = (ItemFileMoreListBinding) holder.getBinding();
                    if (binding == null) {
                        return;
                    }
                    // The icon is applied as the view's background rather than its image source.
                    binding.ivIcon.setBackgroundResource(item.mIcon);
                    binding.tvTitle.setText(item.mTitle);
                    // Applies pending bindings immediately rather than on the next frame, so the
                    // cell shows the new item at once.
                    binding.executePendingBindings();

                }

            };
            mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }

                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // Dismiss runs before the callback. Tapping position 1, for example, closes
                    // the sheet and then calls shareToSystem.
                    dismiss();
                    itemClick(position);
                }
            });
        }
        return mAdapter;
    }

    private void itemClick(int position) {
        // Positions other than 0 and 1 fall through to default and do nothing.
        switch (position) {
            case 0:
                mFileMoreClickListner.shareToWx();
                break;
            case 1:
                mFileMoreClickListner.shareToSystem();
                break;

            default:
                break;
        }
    }



    @Override
    public void show() {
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
        // iv_close is the only bound click handled here; grid taps arrive through the adapter's
        // listener instead.
        if (id == R.id.iv_close) {
            this.dismiss();
        }
    }



    /**
     * Two targets, matching grid positions 0 and 1.
     */
    public interface DialogClickListner {
        void shareToWx();
        void shareToSystem();
    }
}
