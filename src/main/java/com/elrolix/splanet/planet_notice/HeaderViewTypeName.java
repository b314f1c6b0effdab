/*
 * Row type for a data-bound list that claims every ItemHeaderNameModel item and writes its name
 * into the item_header_name layout.
 */
package com.elrolix.splanet.planet_notice;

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
    public void convert(ViewHolder holder, ItemHeaderNameModel data, int position) {
        // A null holder or null data leaves the row as it was. The tag is set before the binding
        // check, so the model is reachable from the holder even when no binding exists.
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ItemHeaderNameBinding b = (ItemHeaderNameBinding) holder.getBinding();
        if (b == null) {
            return;
        }
        b.setName(data.name);
        b.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_name;
    }
}
