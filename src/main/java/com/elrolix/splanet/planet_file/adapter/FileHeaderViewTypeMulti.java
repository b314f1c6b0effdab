/*
 * Renders the multi-selection header row: it claims any ItemHeaderMultiModel item and binds the
 * model's count text into the item_header_multi layout through data binding.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderMultiBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderMultiModel;

public class FileHeaderViewTypeMulti implements ItemViewType<ItemHeaderMultiModel> {

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderMultiModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderMultiModel contract, int position) {
        if (holder == null || contract == null) {
            return;
        }
        holder.setTag(contract);
        ItemHeaderMultiBinding bind = (ItemHeaderMultiBinding) holder.getBinding();
        if (bind == null) {
            return;
        }
        bind.setCountString(contract.countText);
        // Applies the new count at once instead of on the next frame, so a recycled header never
        // briefly shows an older count.
        bind.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_multi;
    }

}
