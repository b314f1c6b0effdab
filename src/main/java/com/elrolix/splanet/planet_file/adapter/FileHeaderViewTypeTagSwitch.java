/*
 * Renders a header with three tappable labels (online, offline and link) for
 * ItemHeaderThreeTagModel rows. It binds the model's tag into the layout and forwards each tap to
 * the one listener given through setListener.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderThreeTagSwitchBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderThreeTagModel;

public class FileHeaderViewTypeTagSwitch implements ItemViewType<ItemHeaderThreeTagModel> {

    /**
     * May be null. The click lambdas read this field when tapped, not when bound, so a listener
     * set after binding still receives taps.
     */
    private FileHeaderOnlineOfflineClickListener listener;

    public void setListener(FileHeaderOnlineOfflineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderThreeTagModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderThreeTagModel contract, int position) {
        if (holder == null || contract == null) {
            return;
        }
        holder.setTag(contract);
        ItemHeaderThreeTagSwitchBinding bind = (ItemHeaderThreeTagSwitchBinding) holder.getBinding();
        if (bind == null) {
            return;
        }
        // The layout uses the bound tag to mark which of the three labels is the current one.
        bind.setTag(contract.tag);
        // Listeners are set again on every bind, replacing whatever a recycled holder had before.
        bind.tvOnlineFile.setOnClickListener(v -> {
            if (listener != null) {
                listener.onlineClick();
            }
        });
        bind.tvOfflineFile.setOnClickListener(v -> {
            if (listener != null) {
                listener.offlineClick();
            }
        });
        bind.tvLink.setOnClickListener(v -> {
            if (listener != null) {
                listener.linkClick();
            }
        });
        bind.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_three_tag_switch;
    }

    /**
     * Callback for the three header labels, with one method for each label.
     */
    public interface FileHeaderOnlineOfflineClickListener {

        void onlineClick();

        void offlineClick();

        void linkClick();

    }
}
