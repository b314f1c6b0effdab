/*
 * Renders a list header that shows a count string: isMe claims any ItemHeaderMultiModel, and
 * convert copies its countText into the item_header_multi binding.
 */
package com.elrolix.splanet.planet_use;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderMultiBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderMultiModel;

public class HeaderViewTypeMulti implements ItemViewType<ItemHeaderMultiModel> {

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderMultiModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderMultiModel headerData, int position) {
        if (holder == null || headerData == null) {
            return;
        }
        // The model is stored as the holder's tag before the binding check, so the tag is set even
        // when the holder has no binding.
        holder.setTag(headerData);
        ItemHeaderMultiBinding binding = (ItemHeaderMultiBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        binding.setCountString(headerData.countText);
        // Applies the text at once so a recycled header does not briefly show an old count.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_multi;
    }



}
