/*
 * Row type for a two-tag header that claims ItemHeaderTwoTagModel items. It shows both tag names
 * plus the current tag through data binding, and forwards a tap on either tag to the listener
 * given to setListener. The listener is read when the tap happens, so it may be set or replaced
 * after rows are bound. With no listener set, taps do nothing.
 */
package com.elrolix.splanet.planet_notice;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderTwoTagSwitchBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderTwoTagModel;

public class HeaderViewTypeTagSwitch implements ItemViewType<ItemHeaderTwoTagModel> {

    private HeaderViewTypeTagSwitchClickListener listener;

    public void setListener(HeaderViewTypeTagSwitchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderTwoTagModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderTwoTagModel data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ItemHeaderTwoTagSwitchBinding b = (ItemHeaderTwoTagSwitchBinding) holder.getBinding();
        if (b == null) {
            return;
        }
        String[] tagNameList = data.tagNameList;
        // Only exactly two names are shown. Any other length returns before the texts, the tag and
        // the click handlers are set.
        if (tagNameList.length != 2) {
            return;
        }
        b.setTagOneName(tagNameList[0]);
        b.setTagTwoName(tagNameList[1]);
        b.setTag(data.tag);
        // Handlers are set again on every bind, replacing those left by the row's previous item.
        b.tvTagOne.setOnClickListener(view -> {
            if (listener != null) {
                listener.tagOneClick();
            }
        });
        b.tvTagTwo.setOnClickListener(view -> {
            if (listener != null) {
                listener.tagTwoClick();
            }
        });
        b.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_two_tag_switch;
    }

    public interface HeaderViewTypeTagSwitchClickListener {
        void tagOneClick();
        void tagTwoClick();
    }
}
