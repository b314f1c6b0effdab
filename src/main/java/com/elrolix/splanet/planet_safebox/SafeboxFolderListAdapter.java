/*
 * Binds safe-box categories to the same item_safebox_list rows as the entry list. Each row shows
 * the category name, its shallowFileCount followed by a records label, and an icon chosen from
 * bizType. A tap on the row forwards the position and model to the single ItemClickListener.
 * Swiping is switched off here, whereas the entry adapter never changes it.
 */
package com.elrolix.splanet.planet_safebox;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemSafeboxListBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.SafeboxFolderItemModel;

/**
 * 保险箱：父文件夹/主界面列表
 */
public class SafeboxFolderListAdapter extends SingleTypeAdapter<SafeboxFolderItemModel> {

    public interface ItemClickListener {
        void itemClick(int position, SafeboxFolderItemModel info);
    }

    private ItemClickListener mItemClickListener;

    public SafeboxFolderListAdapter(Context context) {
        super(context, R.layout.item_safebox_list);
    }

    @Override
    protected void convert(ViewHolder holder, SafeboxFolderItemModel info, final int position) {
        if (info == null) {
            return;
        }

        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemSafeboxListBinding) {
            ItemSafeboxListBinding bind = (ItemSafeboxListBinding) binding;

            // The cast requires the root of item_safebox_list to be a SwipeMenuLayout; any other
            // root throws ClassCastException here.
            SwipeMenuLayout menuLayout = (SwipeMenuLayout) holder.itemView;
            // Disabled on every bind, because this adapter wires no handler to the row's delete
            // button.
            menuLayout.setSwipeEnable(false);

            bind.itemMain.setOnClickListener(v -> {
                // Read at click time, so taps are ignored until setItemClickListener has been
                // called.
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(position, info);
                }
            });

            bind.setTitle(info.displayName);
            // A count of 5, for example, shows as 5 followed by the fixed label.
            bind.setDesc(info.shallowFileCount + "条记录");

            String bizType = info.bizType;
            // Uses the same mapping as the entry adapter: card, then property, then the note icon
            // for NOTEPAD and every other value.
            if ("IDENTITY".equals(bizType)) {
                bind.ivIcon.setBackgroundResource(R.drawable.icon_private_card);
            } else if ("PASSWORD".equals(bizType)) {
                bind.ivIcon.setBackgroundResource(R.drawable.icon_private_property);
            } else if ("NOTEPAD".equals(bizType)) {
                bind.ivIcon.setBackgroundResource(R.drawable.icon_private_note);
            } else {
                bind.ivIcon.setBackgroundResource(R.drawable.icon_private_note);
            }
        }

        binding.executePendingBindings();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
