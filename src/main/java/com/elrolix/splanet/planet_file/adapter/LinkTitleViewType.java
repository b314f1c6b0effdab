/*
 * Binds a section header (LinkTitleModel) into item_normal_list_title, showing its title and
 * action text. Tapping the action view calls deleteClick on the LinkTitleMoreClickListener. That
 * callback takes no argument, so the receiver has to know on its own which section is meant.
 * Nothing happens while no listener is set.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemNormalListTitleBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.LinkTitleModel;

public class LinkTitleViewType implements ItemViewType<LinkTitleModel> {

    private final static String TAG = "LinkTitleViewType";

    private LinkTitleMoreClickListener mLinkTitleMoreClickListener;

    @Override
    public boolean isMe(Object item, int position) {
        boolean isMe = false;
        // Claims every LinkTitleModel item regardless of its position.
        if (item instanceof LinkTitleModel) {
            isMe = true;
        }
        return isMe;
    }

    @Override
    public void convert(ViewHolder holder, LinkTitleModel model, int position) {

        if (holder == null || model == null) {
            return;
        }

        holder.setTag(model);

        final ItemNormalListTitleBinding binding = (ItemNormalListTitleBinding) holder.getBinding();

        if (binding == null) {
            return;
        }

        binding.setTitle(model.title);

        binding.setAction(model.action);

        // The listener is read at tap time, so one set after binding still takes effect.
        binding.tvAction.setOnClickListener(v -> {
            if (mLinkTitleMoreClickListener != null) {
                mLinkTitleMoreClickListener.deleteClick();
            }
        });

        binding.executePendingBindings();
    }

    public void setLinkTitleMoreClickListener(LinkTitleMoreClickListener mLinkTitleMoreClickListener) {
        this.mLinkTitleMoreClickListener = mLinkTitleMoreClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_normal_list_title;
    }

    public interface LinkTitleMoreClickListener {
        void deleteClick();
    }
}
