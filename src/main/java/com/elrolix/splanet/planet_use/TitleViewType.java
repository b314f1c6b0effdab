/*
 * Binds a RecentTitleModel header row into the item_recent_list_title layout. isMe selects it by
 * type, and convert copies the title into the binding.
 */
package com.elrolix.splanet.planet_use;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemRecentListTitleBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.RecentTitleModel;

public class TitleViewType implements ItemViewType<RecentTitleModel> {

    private static final String TAG = "TitleViewType";

    @Override
    public boolean isMe(Object item, int pos) {
        return item instanceof RecentTitleModel;
    }

    @Override
    public void convert(ViewHolder holder, RecentTitleModel data, int position) {
        // A null holder or item, or a holder without a binding, leaves the row unchanged.
        if(holder == null || data == null){
            return;
        }
        holder.setTag(data);
        ItemRecentListTitleBinding binding = (ItemRecentListTitleBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        binding.setTitle(data.title);
        // Applies the binding at once, so the title is set during this bind instead of on the next
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recent_list_title;
    }
}
