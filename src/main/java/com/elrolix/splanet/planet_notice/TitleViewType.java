/*
 * Renders a RecentTitleModel as a title row in a multi-type list adapter. isMe claims any item
 * that is a RecentTitleModel, getItemViewLayoutId supplies the row layout, and convert writes the
 * model's title into that layout's binding.
 */
package com.elrolix.splanet.planet_notice;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemRecentListTitleBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.RecentTitleModel;

public class TitleViewType implements ItemViewType<RecentTitleModel> {

    private static final String TAG = "TitleViewType";

    @Override
    public boolean isMe(Object data, int position) {
        return data instanceof RecentTitleModel;
    }

    @Override
    public void convert(ViewHolder holder, RecentTitleModel data, int position) {
        // A null holder, item or binding ends the method silently, leaving the row as it was last
        // bound.
        if (holder == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // The tag is set before the binding check, so the holder carries its item even when there
        // is no binding.
        holder.setTag(data);
        ItemRecentListTitleBinding binding = (ItemRecentListTitleBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setTitle(data.title);
        // Applies the new title right away instead of on the next frame, so a recycled row does
        // not briefly show the previous title.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recent_list_title;
    }

}
