/*
 * Binds safe-box entries to item_safebox_list rows. Each row gets the entry's name, its
 * last-modified text, an icon picked from bizType, and two click targets. Both targets forward the
 * bound position and model to a single ItemClickListener, which the owning fragment sets and the
 * adapter reads at click time.
 */
package com.elrolix.splanet.planet_safebox;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemSafeboxListBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.SafeboxFileinfoModel;

/**
 * 保险箱：不同类型子文件列表
 */
public class SafeboxFileListAdapter extends SingleTypeAdapter<SafeboxFileinfoModel> {

    /**
     * onItemClick fires for a tap on the row body and onDelBtnClick for the row's delete button;
     * both receive the position and model captured when the row was bound.
     */
    public interface ItemClickListener {
        void onItemClick(int position, SafeboxFileinfoModel info);

        void onDelBtnClick(int position, SafeboxFileinfoModel info);
    }

    private ItemClickListener mItemClickListener;

    public SafeboxFileListAdapter(Context context) {
        super(context, R.layout.item_safebox_list);
    }

    @Override
    protected void convert(ViewHolder holder, SafeboxFileinfoModel info, final int position) {
        // A null entry returns before any binding, so the row keeps whatever it was last bound to.
        if (info == null) {
            return;
        }

        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemSafeboxListBinding) {
            ItemSafeboxListBinding bind = (ItemSafeboxListBinding) binding;

            bind.itemMain.setOnClickListener(v -> {
                // The listener is checked at click time, so clicks that happen before
                // setItemClickListener are dropped.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, info);
                }
            });

            bind.btnDelete.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onDelBtnClick(position, info);
                }
            });

            bind.setTitle(info.displayName);
            bind.setDesc(info.lastModifiedStr);

            String bizType = info.bizType;
            // IDENTITY gets the card icon and PASSWORD the property icon; NOTEPAD, any other type
            // and null all get the note icon.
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

        // Applies the title and desc set above immediately rather than on the next frame, so a
        // recycled row does not briefly show old text.
        binding.executePendingBindings();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
