/*
 * Renders the name header row for ItemHeaderNameModel items. The text it binds always comes from
 * the main_tab_name_file string resource, read through the application context, so every such
 * header shows the same label whatever name the model holds.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderNameBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;

public class FileHeaderViewTypeName implements ItemViewType<ItemHeaderNameModel> {

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderNameModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderNameModel contract, int position) {
        if (holder == null || contract == null) {
            return;
        }
        holder.setTag(contract);
        ItemHeaderNameBinding bind = (ItemHeaderNameBinding) holder.getBinding();
        if (bind == null) {
            return;
        }
        String userName = contract.name;
        // The label is looked up on each bind, so it follows the current locale of the application
        // context.
        bind.setName(Common.getInstance().getApplicationContext().getString(R.string.main_tab_name_file));
        bind.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_name;
    }

}
