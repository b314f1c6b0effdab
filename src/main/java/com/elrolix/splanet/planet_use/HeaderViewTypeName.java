/*
 * Renders a list header showing a name: isMe claims any ItemHeaderNameModel, and convert copies
 * its name into the item_header_name binding.
 */
package com.elrolix.splanet.planet_use;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderNameBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;

public class HeaderViewTypeName implements ItemViewType<ItemHeaderNameModel> {

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderNameModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderNameModel headerData, int position) {
        if (holder == null || headerData == null) {
            return;
        }
        // The tag is set before the binding check, so the model is attached even when the holder
        // has no binding.
        holder.setTag(headerData);
        ItemHeaderNameBinding binding = (ItemHeaderNameBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setName(headerData.name);
        // Applies the text at once so a recycled header does not briefly show an older name.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_name;
    }



}
