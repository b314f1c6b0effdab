/*
 * Renders one safe-box entry in a list that mixes several item types. isMe claims any
 * FileSafeBoxModel, and the layout id supplies item_file_safe_box. convert tags the holder with
 * the item and routes taps on the row to the optional SafeBoxClickListener.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileSafeBoxBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.FileSafeBoxModel;

public class FileSafeBoxViewType implements ItemViewType<FileSafeBoxModel> {

    /**
     * Stays null until setSafeBoxClickListener is called.
     */
    private SafeBoxClickListener safeBoxClickListener;

    public interface SafeBoxClickListener {
        void safeBoxItemClick();
    }

    public void setSafeBoxClickListener(SafeBoxClickListener listener) {
        this.safeBoxClickListener = listener;
    }

    @Override
    public boolean isMe(Object o, int position) {
        return o instanceof FileSafeBoxModel;
    }

    @Override
    public void convert(ViewHolder holder, FileSafeBoxModel item, int position) {
        if (holder == null || item == null) return;

        holder.setTag(item);

        ItemFileSafeBoxBinding binding = (ItemFileSafeBoxBinding) holder.getBinding();

        // A row bound before the listener is set gets no click handler. The callback carries no
        // item or position, so every safe-box row reports the same event.
        if (safeBoxClickListener != null) {
            binding.rlItem.setOnClickListener(view -> safeBoxClickListener.safeBoxItemClick());
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_safe_box;
    }
}
