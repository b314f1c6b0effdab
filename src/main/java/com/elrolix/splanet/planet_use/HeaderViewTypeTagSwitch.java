/*
 * Renders a two-tab header from an ItemHeaderTwoTagModel. convert pushes both tab names, the
 * selected tag and one new-item flag per tab into the binding, and taps on either tab are passed
 * on to the listener given through setListener.
 */
package com.elrolix.splanet.planet_use;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemHeaderTwoTagSwitchBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ItemHeaderTwoTagModel;

public class HeaderViewTypeTagSwitch implements ItemViewType<ItemHeaderTwoTagModel> {

    /**
     * May be null, in which case tab taps are ignored.
     */
    private HeaderViewTypeTagSwitchClickListener listener;

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ItemHeaderTwoTagModel;
    }

    @Override
    public void convert(ViewHolder holder, ItemHeaderTwoTagModel headerData, int position) {
        if (holder == null || headerData == null) {
            return;
        }
        holder.setTag(headerData);
        ItemHeaderTwoTagSwitchBinding binding = (ItemHeaderTwoTagSwitchBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        // Only a pair of names is bound; with any other length the method returns before touching
        // the tabs or their click handlers.
        String[] nameStrings = headerData.tagNameList;
        if (nameStrings.length != 2){
            return;
        }
        binding.setTagOneName(nameStrings[0]);
        binding.setTagTwoName(nameStrings[1]);
        binding.setTag(headerData.tag);
        binding.setTagOneHasNew(headerData.tagOneHasNew);
        binding.setTagTwoHasNew(headerData.tagTwoHasNew);
        // The handlers read the listener field at tap time, so a listener set through setListener
        // after binding still receives taps; they report only which tab was tapped.
        binding.tvTagOne.setOnClickListener(v -> {
            if (listener != null){
                listener.tagOneClick();
            }
        });
        binding.tvTagTwo.setOnClickListener(v -> {
            if (listener != null) {
                listener.tagTwoClick();
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_header_two_tag_switch;
    }

    public void setListener(HeaderViewTypeTagSwitchClickListener l) {
        this.listener = l;
    }

    public interface HeaderViewTypeTagSwitchClickListener{
        void tagOneClick();
        void tagTwoClick();
    }
}
